/*
 * Holds the client-wide accent color and GUI background options as static settings and attaches
 * them to this module so they appear in its settings. Because they are static,
 * LennyRender.accent() reads them directly without the module instance.
 */
package de.zenbetec.client.module.impl;

import de.zenbetec.client.module.Category;
import de.zenbetec.client.module.Module;
import de.zenbetec.client.module.setting.BooleanSetting;
import de.zenbetec.client.module.setting.NumberSetting;

import org.lwjgl.glfw.GLFW;

public final class ClientSettingsModule extends Module {
    /**
     * Each channel ranges 0 to 255 in steps of 1. The defaults give an accent of RGB 70, 185, 255
     * until Rainbow Accent replaces it.
     */
    public static final NumberSetting RED = new NumberSetting("Red", 0, 255, 70, 1);
    public static final NumberSetting GREEN = new NumberSetting("Green", 0, 255, 185, 1);
    public static final NumberSetting BLUE = new NumberSetting("Blue", 0, 255, 255, 1);
    public static final BooleanSetting RAINBOW = new BooleanSetting("Rainbow Accent", false);
    public static final BooleanSetting DARK_BACKGROUND = new BooleanSetting("Dark GUI Background", true);

    public ClientSettingsModule() {
        super("Lenny Client", "Opens and configures Lenny Client", Category.CLIENT, GLFW.GLFW_KEY_UNKNOWN);
        addSetting(RED);
        addSetting(GREEN);
        addSetting(BLUE);
        addSetting(RAINBOW);
        addSetting(DARK_BACKGROUND);
    }
}
