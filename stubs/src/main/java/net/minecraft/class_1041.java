package net.minecraft;

import org.lwjgl.glfw.GLFW;

/**
 * Stand-in for Minecraft's Window. Under a display it opens a real GLFW window (nothing drawn)
 * whose key events go to Keyboard.onKey, so GLFW's live key and mouse state is real; without
 * one its handle is a non-zero placeholder and GLFW answers "released".
 */
public class class_1041 {
    private static final long PLACEHOLDER = 1L;
    /**
     * Fixed here; the game's scaled size follows the window size and GUI scale.
     */
    public final int scaledWidth = 640;
    public final int scaledHeight = 360;
    private final long handle;

    public class_1041(class_309 keyboard) {
        long window = 0L;
        if (System.getenv("DISPLAY") != null && GLFW.glfwInit()) {
            GLFW.glfwWindowHint(GLFW.GLFW_CLIENT_API, GLFW.GLFW_NO_API);
            window = GLFW.glfwCreateWindow(scaledWidth * 2, scaledHeight * 2, "Minecraft 1.21.9 stand-in", 0L, 0L);
            if (window != 0L) {
                GLFW.glfwSetKeyCallback(window, (w, key, scancode, action, mods) -> keyboard.method_1466(w, action, new class_11908(key)));
            }
        }
        handle = window != 0L ? window : PLACEHOLDER;
    }

    public long method_4490() {
        return handle;
    }

    public void pollEvents() {
        if (handle != PLACEHOLDER) GLFW.glfwPollEvents();
    }
}
