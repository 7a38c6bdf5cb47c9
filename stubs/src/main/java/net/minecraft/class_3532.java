package net.minecraft;

/**
 * Stand-in for Minecraft's MathHelper.
 */
public final class class_3532 {
    private class_3532() {
    }

    /**
     * Exact Math.sin; Minecraft's MathHelper uses a lookup table.
     */
    public static float method_15374(float radians) {
        return (float) Math.sin(radians);
    }

    public static float method_15362(float radians) {
        return (float) Math.cos(radians);
    }

    public static double method_16436(double delta, double start, double end) {
        return start + delta * (end - start);
    }
}
