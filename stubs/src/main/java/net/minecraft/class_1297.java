package net.minecraft;

/**
 * Stand-in for Minecraft's Entity: a position and a yaw (0 faces south, 90 west).
 */
public class class_1297 {
    private static final class_2350[] HORIZONTAL = {class_2350.SOUTH, class_2350.WEST, class_2350.NORTH, class_2350.EAST};
    public double x;
    public double y;
    public double z;
    public float yaw;

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public float method_36454() {
        return yaw;
    }

    public class_2350 method_5735() {
        return HORIZONTAL[Math.floorMod((int) Math.floor(yaw / 90.0 + 0.5), 4)];
    }

    /**
     * Eye height of a standing player.
     */
    public class_243 method_33571() {
        // Fixed; the game lowers it when sneaking.
        return new class_243(x, y + 1.62, z);
    }
}
