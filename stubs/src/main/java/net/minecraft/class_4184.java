package net.minecraft;

/**
 * Stand-in for Minecraft's Camera: update places it at the focused entity's eyes.
 */
public class class_4184 {
    private class_243 pos = class_243.field_1353;

    public void method_19321(class_1937 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickProgress) {
        // Third person and tickProgress are ignored, unlike the game.
        class_243 eyes = focusedEntity.method_33571();
        method_19327(eyes.field_1352, eyes.field_1351, eyes.field_1350);
    }

    protected void method_19327(double x, double y, double z) {
        pos = new class_243(x, y, z);
    }

    public class_243 method_19326() {
        return pos;
    }
}
