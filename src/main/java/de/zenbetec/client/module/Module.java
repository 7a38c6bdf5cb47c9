package de.zenbetec.client.module;

import de.zenbetec.ZenbeTec;
import de.zenbetec.client.event.CameraEvent;
import de.zenbetec.client.module.setting.Setting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4587;

/**
 * Base of every module: name, category, key bind, enabled state and settings. The hooks do nothing
 * unless overridden; ModuleManager calls them only while the module is enabled.
 */
public abstract class Module {
    protected final class_310 mc = class_310.method_1551();
    private final String name;
    private final String description;
    private final Category category;
    private final List<Setting<?>> settings = new ArrayList<>();
    private int key;
    private boolean enabled;

    protected Module(String name, String description, Category category, int key) {
        this.name = name;
        this.description = description;
        this.category = category;
        this.key = key;
    }

    public String name() {
        return name;
    }

    public Category category() {
        return category;
    }

    public int key() {
        return key;
    }

    public void key(int key) {
        this.key = key;
    }

    public boolean enabled() {
        return enabled;
    }

    /**
     * A locked-on module ignores false. A change runs onEnable or onDisable and saves, once STATE
     * is set; ClientState drops saves until its config is loaded.
     */
    public void setEnabled(boolean enabled) {
        // Forcing true before the equality check turns setEnabled(false) on a locked-on module
        // into a no-op, so its onDisable never runs.
        if (lockedOn()) enabled = true;
        // Setting the current state again returns here, so the hooks and the save run only on a
        // real change.
        if (this.enabled == enabled) return;
        this.enabled = enabled;
        if (enabled) onEnable();
        else onDisable();
        // The save comes after the hook, so the file gets the new state. While STATE is null
        // nothing is saved.
        if (ZenbeTec.STATE != null) ZenbeTec.STATE.saveConfig();
    }

    public void toggle() {
        setEnabled(!enabled);
    }

    public List<Setting<?>> settings() {
        return settings;
    }

    protected void addSetting(Setting<?> setting) {
        settings.add(setting);
    }

    public boolean visibleInSettings() {
        return true;
    }

    public boolean lockedOn() {
        return false;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public void onHud(class_332 context, float tickDelta) {
    }

    public void onWorldRender(class_4587 matrices, float tickDelta) {
    }

    public void onClientTick() {
    }

    public void onCamera(CameraEvent event) {
    }
}
