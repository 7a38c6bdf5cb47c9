/*
 * Computes the accent color as packed ARGB, either a cycling rainbow or the fixed RGB from
 * ClientSettingsModule.
 */
package de.zenbetec.client.module.impl;

import java.awt.Color;

public final class LennyRender {
    private LennyRender() {
    }

    public static int accent() {
        if (ClientSettingsModule.RAINBOW.value()) {
            // Hue runs from 0 to 1 over each 4 s of wall-clock time, so the rainbow repeats every
            // four seconds.
            float hue = (System.currentTimeMillis() % 4000L) / 4000.0F;
            return Color.HSBtoRGB(hue, 0.65F, 1.0F);
        }
        return new Color(ClientSettingsModule.RED.intValue(), ClientSettingsModule.GREEN.intValue(), ClientSettingsModule.BLUE.intValue()).getRGB();
    }

    public static int accentWithAlpha(int alpha) {
        int rgb = accent();
        // Replaces the top byte: alpha 220 with accent 0xFF46B9FF gives 0xDC46B9FF.
        return (alpha << 24) | (rgb & 0x00FFFFFF);
    }
}
