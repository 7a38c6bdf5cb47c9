package net.minecraft;

import org.lwjgl.glfw.GLFW;

/**
 * Stand-in for Minecraft's Keyboard: F1 hides the HUD, and a key press or release sets the key
 * bindings bound to that key.
 */
public class class_309 {
    private final class_310 field_1678;

    public class_309(class_310 client) {
        this.field_1678 = client;
    }

    public void method_1466(long window, int action, class_11908 input) {
        // The window is not checked, unlike the game.
        class_315 options = field_1678.field_1690;
        if (action == GLFW.GLFW_PRESS && input.comp_4795() == GLFW.GLFW_KEY_F1) options.field_1842 = !options.field_1842;
        for (class_304 binding : options.keys) {
            if (binding.key == input.comp_4795()) binding.method_23481(action != GLFW.GLFW_RELEASE);
        }
    }
}
