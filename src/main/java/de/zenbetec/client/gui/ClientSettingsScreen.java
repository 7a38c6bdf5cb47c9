/*
 * Draws a fixed 370 by 250 panel with a Save button, one tab per Category and a scrollable list of
 * the selected category's modules and their settings. Clicks become toggles, value steps and
 * saves. Rendering, click handling and contentHeight each rebuild the same layout from the same
 * constants, so a change to offsets or row heights must be made in all three. Module lists come
 * from ZenbeTec.STATE, so init must have run first.
 */
package de.zenbetec.client.gui;

import de.zenbetec.ZenbeTec;
import de.zenbetec.client.module.Category;
import de.zenbetec.client.module.Module;
import de.zenbetec.client.module.impl.ClientSettingsModule;
import de.zenbetec.client.module.impl.LennyRender;
import de.zenbetec.client.module.setting.BooleanSetting;
import de.zenbetec.client.module.setting.ModeSetting;
import de.zenbetec.client.module.setting.NumberSetting;
import de.zenbetec.client.module.setting.Setting;

import java.util.Locale;

import net.minecraft.class_11909;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_437;

import org.lwjgl.glfw.GLFW;

public final class ClientSettingsScreen extends class_437 {
    /**
     * Starts on RENDER; switching tabs resets scroll to zero.
     */
    private Category selected = Category.RENDER;
    /**
     * The amount the list is shifted upward, kept between zero and contentHeight() minus 160.
     */
    private int scroll;

    public ClientSettingsScreen() {
        super(class_2561.method_43470("Lenny Client"));
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        class_327 renderer = class_310.method_1551().field_1772;
        if (renderer == null) return;
        if (ClientSettingsModule.DARK_BACKGROUND.value()) {
            context.method_25294(0, 0, field_22789, field_22790, 0xAA000000);
        }
        // The panel spans half of field_22789 plus or minus 185 and half of field_22790 plus or
        // minus 125; for example, 427 gives x from 28 to 398.
        int panelX = field_22789 / 2 - 185;
        int panelY = field_22790 / 2 - 125;
        int panelW = 370;
        int panelH = 250;
        context.method_25294(panelX, panelY, panelX + panelW, panelY + panelH, 0xEE101318);
        drawBorder(context, panelX, panelY, panelW, panelH, LennyRender.accent());
        context.method_25303(renderer, "Lenny Client", panelX + 12, panelY + 10, LennyRender.accent());
        context.method_25303(renderer, "Open: Right Shift", panelX + 112, panelY + 10, 0xFFB8C0CC);
        drawActionButton(context, renderer, "Save", panelX + 274, panelY + 30, 76, 20);
        if (!ClientActions.status().isEmpty()) {
            context.method_25303(renderer, ClientActions.status(), panelX + 110, panelY + 55, 0xFFB8C0CC);
        }

        int tabX = panelX + 12;
        int tabY = panelY + 36;
        for (Category category : Category.values()) {
            // Tabs stack every 26 units and are 22 tall, which leaves a 4-unit gap between them.
            int bg = category == selected ? LennyRender.accentWithAlpha(200) : 0x6631363F;
            context.method_25294(tabX, tabY, tabX + 84, tabY + 22, bg);
            context.method_25300(renderer, category.title, tabX + 42, tabY + 7, 0xFFFFFFFF);
            tabY += 26;
        }

        int listX = panelX + 110;
        // listY moves with scroll while listTop stays put, so scrolled rows slide above the band
        // that is drawn.
        int listY = panelY + 76 - scroll;
        int listTop = panelY + 76;
        int listBottom = panelY + panelH - 10;
        context.method_44379(listX, listTop, panelX + panelW - 12, listBottom);
        for (Module module : ZenbeTec.STATE.modules().in(selected)) {
            // A module with 3 settings is 34 + 3 * 18 = 88 tall: a 28-unit header, a 6-unit gap
            // and 18 for each setting row.
            int moduleHeight = 34 + module.settings().size() * 18;
            // Skips drawing modules entirely outside the visible band.
            if (listY + moduleHeight >= listTop && listY <= listBottom) {
                drawModule(context, renderer, module, listX, listY, 245);
            }
            listY += moduleHeight;
        }
        context.method_44380();
        // Clamping after each draw pulls scroll back if contentHeight dropped since the last
        // frame.
        clampScroll();
        super.method_25394(context, mouseX, mouseY, delta);
    }

    private void drawModule(class_332 context, class_327 renderer, Module module, int x, int y, int w) {
        context.method_25294(x, y, x + w, y + 28, module.enabled() ? LennyRender.accentWithAlpha(155) : 0x8831363F);
        drawBorder(context, x, y, w, 28, module.enabled() ? LennyRender.accent() : 0x66FFFFFF);
        context.method_25303(renderer, module.name(), x + 8, y + 6, 0xFFFFFFFF);
        // An unbound key shows no key label.
        context.method_25303(renderer, module.key() == GLFW.GLFW_KEY_UNKNOWN ? "" : "key " + module.key(), x + w - 52, y + 6, 0xFFB8C0CC);

        // Setting rows start 34 below the header top, matching the hit rows in the click handler.
        int sy = y + 34;
        for (Setting<?> setting : module.settings()) {
            if (setting instanceof BooleanSetting bool) {
                context.method_25303(renderer, setting.name() + ": " + (bool.value() ? "ON" : "OFF"), x + 10, sy, bool.value() ? LennyRender.accent() : 0xFFB8C0CC);
            } else if (setting instanceof NumberSetting number) {
                // Numbers show one decimal with Locale.US, so the separator is a dot in any
                // locale.
                context.method_25303(renderer, setting.name() + ": " + String.format(Locale.US, "%.1f", number.value()), x + 10, sy, 0xFFB8C0CC);
            } else if (setting instanceof ModeSetting mode) {
                context.method_25303(renderer, setting.name() + ": " + mode.current(), x + 10, sy, 0xFFB8C0CC);
            }
            sy += 18;
        }
    }

    @Override
    public boolean method_25402(class_11909 click, boolean doubled) {
        double mouseX = click.comp_4798();
        double mouseY = click.comp_4799();
        int button = click.method_74245();
        // The layout is recomputed here from the same constants as rendering; the Save button is
        // checked first, then the tabs.
        int panelX = field_22789 / 2 - 185;
        int panelY = field_22790 / 2 - 125;
        if (inside(mouseX, mouseY, panelX + 274, panelY + 30, 76, 20)) {
            ClientActions.saveSettings();
            return true;
        }
        int tabX = panelX + 12;
        int tabY = panelY + 36;
        for (Category category : Category.values()) {
            if (inside(mouseX, mouseY, tabX, tabY, 84, 22)) {
                selected = category;
                scroll = 0;
                return true;
            }
            tabY += 26;
        }
        int listX = panelX + 110;
        // Example: with listY at 100, the header hits 100 to 128, the first setting row 130 to 146
        // and the next 148 to 164, with inclusive bounds.
        int listY = panelY + 76 - scroll;
        // Only clicks within the clipped list area, listTop to listBottom in render, reach it.
        if (mouseY < panelY + 76 || mouseY > panelY + 240) return super.method_25402(click, doubled);
        for (Module module : ZenbeTec.STATE.modules().in(selected)) {
            if (inside(mouseX, mouseY, listX, listY, 245, 28)) {
                module.toggle();
                return true;
            }
            int sy = listY + 34;
            for (Setting<?> setting : module.settings()) {
                if (inside(mouseX, mouseY, listX + 8, sy - 4, 230, 16)) {
                    // The right button steps a number down by 1 and a mode backwards; any other
                    // button steps up or forward, while booleans flip regardless of the button.
                    if (setting instanceof BooleanSetting bool) bool.value(!bool.value());
                    else if (setting instanceof NumberSetting number) number.add(button == GLFW.GLFW_MOUSE_BUTTON_RIGHT ? -1D : 1D);
                    else if (setting instanceof ModeSetting mode) {
                        if (button == GLFW.GLFW_MOUSE_BUTTON_RIGHT) mode.previous();
                        else mode.next();
                    }
                    return true;
                }
                sy += 18;
            }
            // Advances by the same height that render uses, which keeps the hit rows aligned with
            // the drawn rows.
            listY += 34 + module.settings().size() * 18;
        }
        return super.method_25402(click, doubled);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        // A verticalAmount of 1.0 subtracts 18 from scroll; the int cast truncates, so 0.3 gives
        // 5.
        scroll -= (int) (verticalAmount * 18);
        clampScroll();
        return true;
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    private boolean inside(double mouseX, double mouseY, int x, int y, int w, int h) {
        // Edges are inclusive, so a point on the right or bottom border still counts.
        return mouseX >= x && mouseX <= x + w && mouseY >= y && mouseY <= y + h;
    }

    private void clampScroll() {
        // Example: two modules with 3 and 0 settings total 88 + 34 = 122, which is below 160, so
        // maxScroll is 0 and the list cannot scroll.
        int maxScroll = Math.max(0, contentHeight() - 160);
        if (scroll < 0) scroll = 0;
        if (scroll > maxScroll) scroll = maxScroll;
    }

    private int contentHeight() {
        int height = 0;
        for (Module module : ZenbeTec.STATE.modules().in(selected)) {
            height += 34 + module.settings().size() * 18;
        }
        return height;
    }

    private void drawActionButton(class_332 context, class_327 renderer, String label, int x, int y, int width, int height) {
        context.method_25294(x, y, x + width, y + height, 0x8831363F);
        drawBorder(context, x, y, width, height, 0x66FFFFFF);
        context.method_25300(renderer, label, x + width / 2, y + 6, 0xFFFFFFFF);
    }

    private void drawBorder(class_332 context, int x, int y, int width, int height, int color) {
        // Draws four strips, each one unit thick, along the edges inside the given rectangle.
        context.method_25294(x, y, x + width, y + 1, color);
        context.method_25294(x, y + height - 1, x + width, y + height, color);
        context.method_25294(x, y, x + 1, y + height, color);
        context.method_25294(x + width - 1, y, x + width, y + height, color);
    }
}
