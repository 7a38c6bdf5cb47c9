package net.minecraft;

/**
 * Stand-in for Minecraft's World: a type only.
 */
public class class_1937 {
}
