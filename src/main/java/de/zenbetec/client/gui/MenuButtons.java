/*
 * Adds a button labelled with ZenbeTec.NAME to each class_442 and class_433 screen after it
 * initializes; clicking the button opens settings with that screen as the one to return to.
 */
package de.zenbetec.client.gui;

import de.zenbetec.ZenbeTec;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_433;
import net.minecraft.class_442;

public final class MenuButtons {
    private MenuButtons() {
    }

    public static void register() {
        ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
            if (!(screen instanceof class_442) && !(screen instanceof class_433)) return;
            // Widths and offsets differ by screen type: with a scaledHeight of 240, the class_442
            // button sits at y 216 and the class_433 one at 228, and each is centred horizontally.
            int width = screen instanceof class_442 ? 200 : 204;
            int x = scaledWidth / 2 - width / 2;
            int y = screen instanceof class_442 ? scaledHeight / 4 + 156 : scaledHeight / 4 + 168;
            Screens.getButtons(screen).add(class_4185.method_46430(class_2561.method_43470(ZenbeTec.NAME), button -> {
                if (ZenbeTec.STATE != null) ZenbeTec.STATE.openSettings(screen);
            }).method_46434(x, y, width, 20).method_46431());
        });
    }
}
