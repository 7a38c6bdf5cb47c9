/*
 * Shows the world's time of day as a phase name and a 24-hour clock at the top centre of the HUD.
 * When Mob Warning is on, a red warning line appears beneath it during the night range. Nothing is
 * drawn without a world or while the options flag field_1842 is set.
 */
package de.zenbetec.client.module.impl;

import de.zenbetec.client.module.Category;
import de.zenbetec.client.module.Module;
import de.zenbetec.client.module.setting.BooleanSetting;

import java.util.Locale;

import net.minecraft.class_332;

import org.lwjgl.glfw.GLFW;

public final class TimeHudModule extends Module {
    private final BooleanSetting warning = new BooleanSetting("Mob Warning", true);

    public TimeHudModule() {
        super("Time HUD", "Shows day or night at the top of the screen", Category.RENDER, GLFW.GLFW_KEY_UNKNOWN);
        addSetting(warning);
    }

    @Override
    public void onHud(class_332 context, float tickDelta) {
        if (mc.field_1687 == null || mc.field_1690.field_1842) return;
        // Reduces method_8532() to its place within a 24000-tick cycle.
        long time = mc.field_1687.method_8532() % 24000L;
        // Tick 0 maps to 06:00, and each 1000 ticks is one hour. Tick 18500 gives hour (18 + 6) %
        // 24 = 0 and minute 500 * 60 / 1000 = 30, so 00:30.
        int hours = (int) (((time / 1000L) + 6L) % 24L);
        int minutes = (int) (((time % 1000L) * 60L) / 1000L);
        // The range used for the warning and label color is 12542 to 23459 inclusive, which is not
        // the Night phase range of 13000 to 22999.
        boolean night = time >= 12542L && time <= 23459L;
        String phase = phase(time);
        String label = phase + "  " + String.format(Locale.US, "%02d:%02d", hours, minutes);
        int x = context.method_51421() / 2;
        int y = 8;
        context.method_25300(mc.field_1772, label, x, y, night ? 0xFFB9C7FF : LennyRender.accent());
        if (warning.value() && night) {
            String warn = "Warning: Dangerous mobs are spawning right now";
            context.method_25300(mc.field_1772, warn, x, y + 12, 0xFFFF7777);
        }
    }

    /**
     * Bounds are checked in ascending order: Sunrise below 1000, Day to 11999, Sunset to 12999,
     * Night to 22999, and Dawn from 23000.
     */
    private String phase(long time) {
        if (time < 1000L) return "Sunrise";
        if (time < 12000L) return "Day";
        if (time < 13000L) return "Sunset";
        if (time < 23000L) return "Night";
        return "Dawn";
    }
}
