package net.minecraft;

/**
 * Stand-in for Minecraft's ItemStack: an item name, empty for no item.
 */
public class class_1799 {
    private final String item;

    public class_1799(String item) {
        this.item = item;
    }

    public boolean method_7960() {
        // Empty means no name here; the game checks for air or a zero count.
        return item.isEmpty();
    }

    @Override
    public String toString() {
        return item;
    }
}
