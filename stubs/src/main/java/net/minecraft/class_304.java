package net.minecraft;

/**
 * Stand-in for Minecraft's KeyBinding: the GLFW key it is bound to, and whether it is held.
 */
public class class_304 {
    public final int key;
    private boolean pressed;

    public class_304(int key) {
        this.key = key;
    }

    public boolean method_1434() {
        return pressed;
    }

    public void method_23481(boolean pressed) {
        this.pressed = pressed;
    }
}
