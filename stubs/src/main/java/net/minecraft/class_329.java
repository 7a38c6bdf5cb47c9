package net.minecraft;

/**
 * Stand-in for Minecraft's InGameHud: its vanilla part draws only the crosshair, as a "+" text.
 */
public class class_329 {
    private final class_310 client;

    public class_329(class_310 client) {
        this.client = client;
    }

    public void method_1753(class_332 context, class_9779 tickCounter) {
        method_1736(context, tickCounter);
    }

    private void method_1736(class_332 context, class_9779 tickCounter) {
        if (!client.field_1690.field_1842) {
            context.method_25300(client.field_1772, "+", context.method_51421() / 2, context.method_51443() / 2 - 4, 0xFFFFFFFF);
        }
    }
}
