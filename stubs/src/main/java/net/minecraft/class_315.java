package net.minecraft;

import org.lwjgl.glfw.GLFW;

/**
 * Stand-in for Minecraft's GameOptions: the movement key bindings, the HUD-hidden flag and the
 * video options that the boosters set, at the game's defaults.
 */
public class class_315 {
    public boolean field_1842;
    public final class_304 field_1894 = new class_304(GLFW.GLFW_KEY_W);
    public final class_304 field_1913 = new class_304(GLFW.GLFW_KEY_A);
    public final class_304 field_1881 = new class_304(GLFW.GLFW_KEY_S);
    public final class_304 field_1849 = new class_304(GLFW.GLFW_KEY_D);
    public final class_304 field_1903 = new class_304(GLFW.GLFW_KEY_SPACE);
    public final class_304 field_1832 = new class_304(GLFW.GLFW_KEY_LEFT_SHIFT);
    public final class_304[] keys = {field_1894, field_1913, field_1881, field_1849, field_1903, field_1832};
    /**
     * These start at the defaults on every run, whereas Minecraft's GameOptions loads saved values
     * from options.txt when it is built.
     */
    private final class_7172<Boolean> enableVsync = new class_7172<>(true);
    private final class_7172<class_4063> cloudRenderMode = new class_7172<>(class_4063.FANCY);
    private final class_7172<class_4066> particles = new class_7172<>(class_4066.ALL);
    private final class_7172<Boolean> entityShadows = new class_7172<>(true);
    private final class_7172<Double> entityDistanceScaling = new class_7172<>(1.0);

    public class_7172<Boolean> method_42433() {
        return enableVsync;
    }

    public class_7172<class_4063> method_42528() {
        return cloudRenderMode;
    }

    public class_7172<class_4066> method_42475() {
        return particles;
    }

    public class_7172<Boolean> method_42435() {
        return entityShadows;
    }

    public class_7172<Double> method_42517() {
        return entityDistanceScaling;
    }
}
