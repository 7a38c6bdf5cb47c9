/*
 * Caps one of the game's numeric options at 0.9 on every client tick. Like FpsBoosterModule, it is
 * filtered out of the settings list and reports lockedOn() as true.
 */
package de.zenbetec.client.module.impl;

import de.zenbetec.client.module.Category;
import de.zenbetec.client.module.Module;

import org.lwjgl.glfw.GLFW;

public final class PerformanceBoosterModule extends Module {
    public PerformanceBoosterModule() {
        super("Performance Booster", "Keeps render-heavy vanilla settings conservative for smoother play", Category.CLIENT, GLFW.GLFW_KEY_UNKNOWN);
    }

    @Override
    public boolean visibleInSettings() {
        return false;
    }

    @Override
    public boolean lockedOn() {
        return true;
    }

    @Override
    public void onClientTick() {
        if (mc.field_1690 == null) return;
        // Only lowers the value: 1.0 becomes 0.9, while 0.5 stays as set.
        if (mc.field_1690.method_42517().method_41753() > 0.9D) mc.field_1690.method_42517().method_41748(0.9D);
    }
}
