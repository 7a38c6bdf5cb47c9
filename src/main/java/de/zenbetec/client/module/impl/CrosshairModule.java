/*
 * Draws a custom crosshair at the screen centre from filled rectangles, shaped by Style and sized
 * by Size, Gap and Thickness. Normal draws nothing here. shouldHideVanillaCrosshair lets other
 * code ask, through ZenbeTec.STATE, whether the game's own crosshair should be hidden, using the
 * same Normal test. Shapes use the shared accent color, with an optional white centre dot on top.
 */
package de.zenbetec.client.module.impl;

import de.zenbetec.ZenbeTec;
import de.zenbetec.client.module.Category;
import de.zenbetec.client.module.Module;
import de.zenbetec.client.module.setting.BooleanSetting;
import de.zenbetec.client.module.setting.ModeSetting;
import de.zenbetec.client.module.setting.NumberSetting;

import net.minecraft.class_332;

import org.lwjgl.glfw.GLFW;

public final class CrosshairModule extends Module {
    /**
     * Public so shouldHideVanillaCrosshair can read it. Mode index 0 is Normal.
     */
    public final ModeSetting style = new ModeSetting("Style", 0, "Normal", "Plus", "Dot", "Circle", "T");
    private final NumberSetting size = new NumberSetting("Size", 2, 14, 5, 1);
    private final NumberSetting gap = new NumberSetting("Gap", 0, 10, 3, 1);
    private final NumberSetting thickness = new NumberSetting("Thickness", 1, 5, 1, 1);
    private final BooleanSetting showDot = new BooleanSetting("Center Dot", true);

    public CrosshairModule() {
        super("Crosshair Editor", "Choose or create a custom crosshair", Category.RENDER, GLFW.GLFW_KEY_UNKNOWN);
        addSetting(style);
        addSetting(size);
        addSetting(gap);
        addSetting(thickness);
        addSetting(showDot);
    }

    @Override
    public void onHud(class_332 context, float tickDelta) {
        // Normal skips all drawing, which matches shouldHideVanillaCrosshair keeping the game's
        // crosshair in that case.
        if (mc.field_1690.field_1842 || style.is("Normal")) return;
        int x = context.method_51421() / 2;
        int y = context.method_51443() / 2;
        int c = LennyRender.accent();
        int s = size.intValue();
        int g = gap.intValue();
        int t = thickness.intValue();

        if (style.is("Plus") || style.is("T")) {
            // Each arm is s long and starts g px from the centre. The cross-width spans x - t/2 to
            // x + max(1, t), so t = 3 gives x - 1 to x + 3. T leaves out only the bottom arm.
            context.method_25294(x - t / 2, y - g - s, x + Math.max(1, t), y - g, c);
            if (!style.is("T")) context.method_25294(x - t / 2, y + g, x + Math.max(1, t), y + g + s, c);
            context.method_25294(x - g - s, y - t / 2, x - g, y + Math.max(1, t), c);
            context.method_25294(x + g, y - t / 2, x + g + s, y + Math.max(1, t), c);
        } else if (style.is("Dot")) {
            // A square of side 2t + 1 centred on the middle pixel, for example 3 px for t = 1.
            context.method_25294(x - t, y - t, x + t + 1, y + t + 1, c);
        } else if (style.is("Circle")) {
            drawCircle(context, x, y, s, c);
        }

        // Dot style already fills the centre, so the 3 px white dot is drawn only for the other
        // styles when Center Dot is on.
        if (showDot.value() && !style.is("Dot")) context.method_25294(x - 1, y - 1, x + 2, y + 2, 0xFFFFFFFF);
    }

    /**
     * Returns false while the global state is unset, and otherwise true only when this module is
     * registered, enabled and set to a style other than Normal.
     */
    public static boolean shouldHideVanillaCrosshair() {
        if (ZenbeTec.STATE == null) return false;
        CrosshairModule module = ZenbeTec.STATE.modules().get(CrosshairModule.class);
        return module != null && module.enabled() && !module.style.is("Normal");
    }

    private void drawCircle(class_332 context, int centerX, int centerY, int radius, int color) {
        for (int y = -radius; y <= radius; y++) {
            for (int x = -radius; x <= radius; x++) {
                int distanceSquared = x * x + y * y;
                // Fills pixels whose squared distance lies between (r - 1)^2 and r^2, giving a
                // ring about a pixel thick. For r = 5, offset (4, 3) gives 25 and is drawn, while
                // (2, 3) gives 13 and is skipped.
                if (distanceSquared >= (radius - 1) * (radius - 1) && distanceSquared <= radius * radius) {
                    context.method_25294(centerX + x, centerY + y, centerX + x + 1, centerY + y + 1, color);
                }
            }
        }
    }
}
