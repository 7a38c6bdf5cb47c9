/*
 * Integer setting that indexes a fixed array of mode names, read with clamping and stepped with
 * wrap-around.
 */
package de.zenbetec.client.module.setting;

public final class ModeSetting extends Setting<Integer> {
    private final String[] modes;

    public ModeSetting(String name, int value, String... modes) {
        super(name, value);
        this.modes = modes;
    }

    public String current() {
        // Clamps the stored index, so 5 with three modes reads modes[2] and -1 reads modes[0].
        int index = Math.max(0, Math.min(value(), modes.length - 1));
        return modes[index];
    }

    public String[] modes() {
        return modes;
    }

    public void next() {
        value((value() + 1) % modes.length);
    }

    public void previous() {
        // Adding modes.length keeps the sum non-negative, so index 0 steps back to the last mode.
        value((value() - 1 + modes.length) % modes.length);
    }

    public boolean is(String mode) {
        return current().equalsIgnoreCase(mode);
    }
}
