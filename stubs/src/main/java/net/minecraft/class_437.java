package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;

/**
 * Stand-in for Minecraft's Screen: keeps its buttons, draws them, and a click inside one presses
 * it. Initialising it fires Fabric API's AFTER_INIT listeners, as Fabric API does.
 */
public class class_437 {
    public final List<class_4185> buttons = new ArrayList<>();
    public int field_22789;
    public int field_22790;
    private final class_2561 title;

    protected class_437(class_2561 title) {
        this.title = title;
    }

    public final void init(class_310 client, int width, int height) {
        field_22789 = width;
        field_22790 = height;
        buttons.clear();
        // Only AFTER_INIT fires here; Fabric API also fires BEFORE_INIT first.
        for (ScreenEvents.AfterInit listener : ScreenEvents.AFTER_INIT.listeners()) listener.afterInit(client, this, width, height);
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_4185 button : buttons) button.render(context);
    }

    public boolean method_25402(class_11909 click, boolean doubled) {
        for (class_4185 button : buttons) {
            // Presses on any mouse button; Minecraft's buttons react only to the left one.
            if (button.isMouseOver(click.comp_4798(), click.comp_4799())) {
                button.press();
                return true;
            }
        }
        return false;
    }

    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        return false;
    }

    public boolean method_25421() {
        return true;
    }

    @Override
    public String toString() {
        return title.toString();
    }
}
