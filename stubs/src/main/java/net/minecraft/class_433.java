package net.minecraft;

/**
 * Stand-in for Minecraft's GameMenuScreen, the pause menu.
 */
public class class_433 extends class_437 {
    public class_433() {
        // No vanilla buttons are added, unlike the game's pause menu.
        super(class_2561.method_43470("Game Menu"));
    }
}
