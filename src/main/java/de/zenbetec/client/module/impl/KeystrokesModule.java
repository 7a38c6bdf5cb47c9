/*
 * Draws key boxes that light up while the four movement bindings are held, plus optional left and
 * right mouse boxes, placed by the X and Y settings. Movement state comes from the game's key
 * bindings, while mouse buttons are polled from GLFW on the window. drawKey paints each box as a
 * fill, a 1 px border and a label, using the accent color when pressed.
 */
package de.zenbetec.client.module.impl;

import de.zenbetec.client.module.Category;
import de.zenbetec.client.module.Module;
import de.zenbetec.client.module.setting.BooleanSetting;
import de.zenbetec.client.module.setting.NumberSetting;

import net.minecraft.class_304;
import net.minecraft.class_332;

import org.lwjgl.glfw.GLFW;

public final class KeystrokesModule extends Module {
    /**
     * Top-left corner of the whole layout in GUI pixels, limited to 0 to 1200 and 0 to 900.
     */
    private final NumberSetting x = new NumberSetting("X", 0, 1200, 10, 1);
    private final NumberSetting y = new NumberSetting("Y", 0, 900, 82, 1);
    private final BooleanSetting mouseButtons = new BooleanSetting("Mouse Buttons", true);

    public KeystrokesModule() {
        super("Keystrokes", "Shows movement and mouse input", Category.RENDER, GLFW.GLFW_KEY_UNKNOWN);
        addSetting(x);
        addSetting(y);
        addSetting(mouseButtons);
    }

    @Override
    public void onHud(class_332 context, float tickDelta) {
        // Hidden while any screen is open or there is no player.
        if (mc.field_1724 == null || mc.field_1755 != null) return;
        int baseX = x.intValue();
        int baseY = y.intValue();
        int size = 18;
        int gap = 3;
        // Boxes are 18 px with 3 px gaps, W above S and A, S, D in the second row. With the
        // default base (10, 82), W sits at (31, 82) and D at (52, 103).
        drawKey(context, "W", baseX + size + gap, baseY, size, down(mc.field_1690.field_1894));
        drawKey(context, "A", baseX, baseY + size + gap, size, down(mc.field_1690.field_1913));
        drawKey(context, "S", baseX + size + gap, baseY + size + gap, size, down(mc.field_1690.field_1881));
        drawKey(context, "D", baseX + (size + gap) * 2, baseY + size + gap, size, down(mc.field_1690.field_1849));
        if (mouseButtons.value()) {
            // The mouse row is third, at baseY + 42. Its two 28 px boxes, starting 31 px apart,
            // span 59 px, against 60 px for the three key columns.
            int mouseY = baseY + (size + gap) * 2;
            drawKey(context, "L", baseX, mouseY, 28, GLFW.glfwGetMouseButton(mc.method_22683().method_4490(), GLFW.GLFW_MOUSE_BUTTON_LEFT) == GLFW.GLFW_PRESS);
            drawKey(context, "R", baseX + 31, mouseY, 28, GLFW.glfwGetMouseButton(mc.method_22683().method_4490(), GLFW.GLFW_MOUSE_BUTTON_RIGHT) == GLFW.GLFW_PRESS);
        }
    }

    private boolean down(class_304 binding) {
        return binding.method_1434();
    }

    private void drawKey(class_332 context, String label, int x, int y, int width, boolean pressed) {
        // Pressed boxes use the accent at alpha 220 and released ones a fixed translucent dark
        // fill. Height is always 18, and only width varies.
        int color = pressed ? LennyRender.accentWithAlpha(220) : 0xAA101318;
        context.method_25294(x, y, x + width, y + 18, color);
        // A pressed box gets an opaque white border and a released one a faint white border.
        drawBorder(context, x, y, width, 18, pressed ? 0xFFFFFFFF : 0x66FFFFFF);
        // The label is placed at x + width / 2, 5 px below the box top.
        context.method_25300(mc.field_1772, label, x + width / 2, y + 5, 0xFFFFFFFF);
    }

    /**
     * Paints the top, bottom, left and right 1 px strips inside the box bounds, so the frame never
     * extends past x + width or y + height.
     */
    private void drawBorder(class_332 context, int x, int y, int width, int height, int color) {
        context.method_25294(x, y, x + width, y + 1, color);
        context.method_25294(x, y + height - 1, x + width, y + height, color);
        context.method_25294(x, y, x + 1, y + height, color);
        context.method_25294(x + width - 1, y, x + width, y + height, color);
    }
}
