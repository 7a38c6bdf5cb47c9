package net.minecraft;

/**
 * Stand-in for Minecraft's Direction: the horizontal ones.
 */
public enum class_2350 {
    /**
     * No UP or DOWN, unlike the game's Direction.
     */
    NORTH, SOUTH, WEST, EAST
}
