package net.minecraft;

/**
 * Stand-in for Minecraft's ParticlesMode: minimal (field_18199) or the default.
 */
public enum class_4066 {
    /**
     * The game also has DECREASED.
     */
    field_18199, ALL
}
