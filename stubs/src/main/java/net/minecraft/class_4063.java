package net.minecraft;

/**
 * Stand-in for Minecraft's CloudRenderMode: off (field_18162) or the default.
 */
public enum class_4063 {
    /**
     * The game also has FAST.
     */
    field_18162, FANCY
}
