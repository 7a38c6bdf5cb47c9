/*
 * Draws the player's four armor slots as item icons with counts or overlays, placed by the
 * Position mode. Left and Right stack them in a column around the vertical centre, and Middle lays
 * them in a row below and right of the screen centre. Nothing is drawn in Off mode or without a
 * player.
 */
package de.zenbetec.client.module.impl;

import de.zenbetec.client.module.Category;
import de.zenbetec.client.module.Module;
import de.zenbetec.client.module.setting.ModeSetting;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_332;

import org.lwjgl.glfw.GLFW;

public final class ArmorHudModule extends Module {
    private final ModeSetting position = new ModeSetting("Position", 1, "Off", "Right", "Left", "Middle");

    public ArmorHudModule() {
        super("Armor HUD", "Shows your armor on the left, right, or middle of the screen", Category.RENDER, GLFW.GLFW_KEY_UNKNOWN);
        addSetting(position);
    }

    @Override
    public void onHud(class_332 context, float tickDelta) {
        if (mc.field_1724 == null || position.is("Off")) return;
        // Right starts 28 px in from the right edge, while Left and Middle start at 12 px before
        // Middle is overridden below. The column top sits 36 px above centre, so on a 480 px tall
        // screen y starts at 204.
        int x = position.is("Right") ? context.method_51421() - 28 : 12;
        int y = context.method_51443() / 2 - 36;
        if (position.is("Middle")) {
            x = context.method_51421() / 2 + 18;
            y = context.method_51443() / 2 + 18;
        }
        // The array index fixes each piece's place, not the slot: entry i is offset by i * 20 px,
        // downward in a column or rightward for Middle.
        class_1799[] armor = {
            mc.field_1724.method_6118(class_1304.field_6169),
            mc.field_1724.method_6118(class_1304.field_6174),
            mc.field_1724.method_6118(class_1304.field_6172),
            mc.field_1724.method_6118(class_1304.field_6166)
        };
        for (int i = 0; i < armor.length; i++) {
            class_1799 stack = armor[i];
            // An empty slot is skipped but keeps its 20 px gap, because the offset comes from i
            // and not from a count of drawn items.
            if (stack.method_7960()) continue;
            int itemX = position.is("Middle") ? x + i * 20 : x;
            int itemY = position.is("Middle") ? y : y + i * 20;
            context.method_51427(stack, itemX, itemY);
            context.method_51431(mc.field_1772, stack, itemX, itemY);
        }
    }
}
