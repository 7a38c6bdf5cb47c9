/*
 * Boolean-valued setting that only hands its name and starting value to Setting.
 */
package de.zenbetec.client.module.setting;

public final class BooleanSetting extends Setting<Boolean> {
    public BooleanSetting(String name, boolean value) {
        super(name, value);
    }
}
