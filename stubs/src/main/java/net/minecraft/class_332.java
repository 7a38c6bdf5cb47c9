package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft's DrawContext: records each fill, text, item and scissor call as a line
 * of text, with colours as ARGB hex.
 */
public class class_332 {
    public final List<String> calls = new ArrayList<>();
    private final int width;
    private final int height;

    public class_332(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        calls.add(String.format("fill %d %d %d %d %08X", x1, y1, x2, y2, color));
    }

    public int method_25303(class_327 renderer, String text, int x, int y, int color) {
        calls.add(String.format("text '%s' %d %d %08X", text, x, y, color));
        return x + renderer.method_1727(text);
    }

    public void method_25300(class_327 renderer, String text, int centerX, int y, int color) {
        method_25303(renderer, text, centerX - renderer.method_1727(text) / 2, y, color);
    }

    public void method_44379(int x1, int y1, int x2, int y2) {
        calls.add(String.format("scissor %d %d %d %d", x1, y1, x2, y2));
    }

    public void method_44380() {
        // Records one "off"; the game pops a stack, which restores any outer scissor.
        calls.add("scissor off");
    }

    public int method_51421() {
        return width;
    }

    public int method_51443() {
        return height;
    }

    public void method_51427(class_1799 stack, int x, int y) {
        calls.add(String.format("item %s %d %d", stack, x, y));
    }

    /**
     * Count and damage bar; the stand-in's items have neither, so nothing is drawn.
     */
    public void method_51431(class_327 renderer, class_1799 stack, int x, int y) {
    }
}
