/*
 * Draws one line with the player's coordinates and facing at the bottom left of the HUD, over a
 * translucent panel sized to the text. Nothing is drawn without a player or while the options flag
 * field_1842 is set.
 */
package de.zenbetec.client.module.impl;

import de.zenbetec.client.module.Category;
import de.zenbetec.client.module.Module;

import java.util.Locale;

import net.minecraft.class_332;

import org.lwjgl.glfw.GLFW;

public final class CoordinatesHudModule extends Module {
    public CoordinatesHudModule() {
        super("Coordinates HUD", "Shows position and facing direction in a compact HUD", Category.RENDER, GLFW.GLFW_KEY_UNKNOWN);
    }

    @Override
    public void onHud(class_332 context, float tickDelta) {
        if (mc.field_1724 == null || mc.field_1690.field_1842) return;
        // Locale.US forces a dot as decimal separator, so a line reads like "XYZ 12.3 / 64.0 /
        // -5.5" followed by the facing constant's name.
        String text = String.format(Locale.US, "XYZ %.1f / %.1f / %.1f  %s", mc.field_1724.method_23317(), mc.field_1724.method_23318(), mc.field_1724.method_23321(), mc.field_1724.method_5735().name());
        int x = 8;
        int y = context.method_51443() - 22;
        // The panel extends 3 px left of and above the text, 5 px past its width and to 11 px
        // below its top, giving a 14 px tall strip whose text top sits 22 px above the screen
        // bottom.
        context.method_25294(x - 3, y - 3, x + mc.field_1772.method_1727(text) + 5, y + 11, 0x88101318);
        context.method_25303(mc.field_1772, text, x, y, 0xFFE6EDF3);
    }
}
