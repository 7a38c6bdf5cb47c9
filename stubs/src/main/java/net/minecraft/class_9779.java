package net.minecraft;

/**
 * Stand-in for Minecraft's RenderTickCounter: a frame is drawn at the end of a tick.
 */
public class class_9779 {
    public float method_60637(boolean ignoreFreeze) {
        // Fixed here; the game's progress varies from 0 to 1.
        return 1.0F;
    }
}
