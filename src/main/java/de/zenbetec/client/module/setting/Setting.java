package de.zenbetec.client.module.setting;

/**
 * A named value of a module, shown in the settings screen and kept in the config file.
 */
public class Setting<T> {
    private final String name;
    private T value;

    public Setting(String name, T value) {
        this.name = name;
        this.value = value;
    }

    public String name() {
        return name;
    }

    public T value() {
        return value;
    }

    public void value(T value) {
        // Nothing is checked here. NumberSetting clamps by overriding this method.
        this.value = value;
    }
}
