/*
 * Draws a top-left bar with the client name, FPS and ping in the accent color. Below it, the names
 * of the other enabled modules are listed; this needs ZenbeTec.STATE to be set.
 */
package de.zenbetec.client.module.impl;

import de.zenbetec.ZenbeTec;
import de.zenbetec.client.module.Category;
import de.zenbetec.client.module.Module;

import net.minecraft.class_332;
import net.minecraft.class_640;

import org.lwjgl.glfw.GLFW;

public final class HudModule extends Module {
    public HudModule() {
        super("HUD", "Shows client info, FPS, ping, and enabled modules", Category.RENDER, GLFW.GLFW_KEY_UNKNOWN);
    }

    @Override
    public void onHud(class_332 context, float tickDelta) {
        if (mc.field_1724 == null) return;
        int color = LennyRender.accent();
        // Ping is looked up by the player's method_5667() value. When method_1562() or that lookup
        // returns null, it shows N/A.
        class_640 entry = mc.method_1562() == null ? null : mc.method_1562().method_2871(mc.field_1724.method_5667());
        String ping = entry == null ? "N/A" : entry.method_2959() + "ms";
        String line = "Lenny Client 1.0.0 | FPS " + mc.method_47599() + " | Ping " + ping;
        // The panel runs from x = 6 to the text width plus 16, with the text at x = 14. For text
        // 100 px wide, the panel spans 6 to 116 and the text 14 to 114.
        context.method_25294(6, 6, 8 + mc.field_1772.method_1727(line) + 8, 28, 0xAA101318);
        context.method_25303(mc.field_1772, line, 14, 13, color);
        int y = 34;
        // Draws one line per enabled module, in name order, 11 px apart from y=34. It skips itself
        // and needs ZenbeTec.STATE to be set.
        for (Module module : ZenbeTec.STATE.modules().enabled()) {
            if (module == this) continue;
            context.method_25303(mc.field_1772, module.name(), 8, y, color);
            y += 11;
        }
    }
}
