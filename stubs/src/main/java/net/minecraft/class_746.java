package net.minecraft;

import java.util.EnumMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for Minecraft's ClientPlayerEntity: an entity with a UUID and worn armor.
 */
public class class_746 extends class_1297 {
    public final Map<class_1304, class_1799> armor = new EnumMap<>(class_1304.class);
    private final UUID uuid = UUID.randomUUID();

    public UUID method_5667() {
        return uuid;
    }

    public class_1799 method_6118(class_1304 slot) {
        // A fresh empty stack; the game returns ItemStack.EMPTY.
        return armor.getOrDefault(slot, new class_1799(""));
    }
}
