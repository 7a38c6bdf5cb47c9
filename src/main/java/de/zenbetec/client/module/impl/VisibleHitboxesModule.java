package de.zenbetec.client.module.impl;

import de.zenbetec.client.module.Category;
import de.zenbetec.client.module.Module;

import org.lwjgl.glfw.GLFW;

/**
 * Keeps the game's entity hitbox display on. Applied each tick like the boosters, since the
 * entity render dispatcher does not exist yet when the mod starts.
 */
public final class VisibleHitboxesModule extends Module {
    public VisibleHitboxesModule() {
        super("Visible Hitboxes", "Shows entity hitboxes", Category.RENDER, GLFW.GLFW_KEY_UNKNOWN);
    }

    @Override
    public void onClientTick() {
        // The flag is set again every tick, so it comes back if something else clears it. While
        // the dispatcher is null, nothing happens.
        if (mc.method_1561() != null) mc.method_1561().method_3955(true);
    }

    @Override
    public void onDisable() {
        if (mc.method_1561() != null) mc.method_1561().method_3955(false);
    }
}
