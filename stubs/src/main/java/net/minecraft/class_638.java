package net.minecraft;

/**
 * Stand-in for Minecraft's ClientWorld: only the time of day.
 */
public class class_638 extends class_1937 {
    public long timeOfDay;

    public long method_8532() {
        return timeOfDay;
    }
}
