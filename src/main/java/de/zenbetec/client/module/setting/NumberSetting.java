package de.zenbetec.client.module.setting;

/**
 * A number kept within min..max; the settings screen moves it one step at a time.
 */
public final class NumberSetting extends Setting<Double> {
    private final double min;
    private final double max;
    private final double step;

    public NumberSetting(String name, double min, double max, double value, double step) {
        // The initial value is stored unclamped. Only value(Double), and through it add, clamps
        // into min..max.
        super(name, value);
        this.min = min;
        this.max = max;
        this.step = step;
    }

    /**
     * Clamps into min..max, so a hand-edited file cannot push a colour channel past 255.
     */
    @Override
    public void value(Double value) {
        super.value(Math.max(min, Math.min(max, value)));
    }

    /**
     * Moves by steps whole steps; for example, step 0.1 and steps -1 lowers the value by 0.1.
     */
    public void add(double steps) {
        value(value() + steps * step);
    }

    public int intValue() {
        // Halves round up: 2.5 gives 3 and -2.5 gives -2.
        return (int) Math.round(value());
    }
}
