/*
 * Writes a fixed set of the game's graphics options on every client tick while enabled, so any
 * change a player makes to them is reset on the next tick. ModuleManager enables it by default, it
 * is filtered out of the settings list, and it reports lockedOn() as true.
 */
package de.zenbetec.client.module.impl;

import de.zenbetec.client.module.Category;
import de.zenbetec.client.module.Module;

import net.minecraft.class_4063;
import net.minecraft.class_4066;

import org.lwjgl.glfw.GLFW;

public final class FpsBoosterModule extends Module {
    public FpsBoosterModule() {
        super("FPS Booster", "Applies vanilla graphics options that usually improve FPS", Category.CLIENT, GLFW.GLFW_KEY_UNKNOWN);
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
        // Skips ticks before the options object exists.
        if (mc.field_1690 == null) return;
        // Two boolean options are set to false and two enumerated options to fixed constants. The
        // setters run every tick even when the value already matches.
        mc.field_1690.method_42433().method_41748(false);
        mc.field_1690.method_42528().method_41748(class_4063.field_18162);
        mc.field_1690.method_42475().method_41748(class_4066.field_18199);
        mc.field_1690.method_42435().method_41748(false);
    }
}
