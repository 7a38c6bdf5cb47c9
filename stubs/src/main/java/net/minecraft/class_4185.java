package net.minecraft;

/**
 * Stand-in for Minecraft's ButtonWidget and its Builder (class_7840): a labelled rectangle that
 * runs its action when pressed.
 */
public class class_4185 {
    private final class_2561 message;
    private final PressAction onPress;
    private final int x;
    private final int y;
    private final int width;
    private final int height;

    private class_4185(class_2561 message, PressAction onPress, int x, int y, int width, int height) {
        this.message = message;
        this.onPress = onPress;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public static class_7840 method_46430(class_2561 message, PressAction onPress) {
        return new class_7840(message, onPress);
    }

    /**
     * Unlike Minecraft, this ignores whether the button is active or visible.
     */
    public boolean isMouseOver(double mouseX, double mouseY) {
        return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }

    public void press() {
        onPress.onPress(this);
    }

    public void render(class_332 context) {
        // Flat grey fill, not Minecraft's textured button.
        context.method_25294(x, y, x + width, y + height, 0xFF6F6F6F);
        context.method_25300(class_310.method_1551().field_1772, message.toString(), x + width / 2, y + (height - 8) / 2, 0xFFFFFFFF);
    }

    public interface PressAction {
        void onPress(class_4185 button);
    }

    public static class class_7840 {
        private final class_2561 message;
        private final PressAction onPress;
        private int x;
        private int y;
        /**
         * Size stays zero without method_46434; Minecraft's Builder defaults to 150 by 20.
         */
        private int width;
        private int height;

        private class_7840(class_2561 message, PressAction onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public class_7840 method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        public class_4185 method_46431() {
            return new class_4185(message, onPress, x, y, width, height);
        }
    }
}
