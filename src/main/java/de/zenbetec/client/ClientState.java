/*
 * Holds the module and config managers and switches the settings screen on and off, remembering
 * the screen that was open so that toggling can return to it.
 */
package de.zenbetec.client;

import de.zenbetec.client.config.ConfigManager;
import de.zenbetec.client.gui.ClientSettingsScreen;
import de.zenbetec.client.module.ModuleManager;

import net.minecraft.class_310;
import net.minecraft.class_437;

public final class ClientState {
    private final class_310 minecraft = class_310.method_1551();
    private final ModuleManager moduleManager = new ModuleManager();
    private final ConfigManager configManager = new ConfigManager();
    private class_437 previousScreen;
    private boolean ready;

    /**
     * Defaults are enabled before load so that stored values override them; ready is set before
     * saveConfig so that this first save writes the merged state, which creates the file when it
     * is absent.
     */
    public void init() {
        moduleManager.enableDefaults();
        configManager.load(this);
        ready = true;
        saveConfig();
    }

    public ModuleManager modules() {
        return moduleManager;
    }

    public void saveConfig() {
        if (ready) {
            configManager.save(this);
        }
    }

    public void openSettings(class_437 previousScreen) {
        this.previousScreen = previousScreen;
        minecraft.execute(() -> minecraft.method_1507(new ClientSettingsScreen()));
    }

    /**
     * Toggling while a ClientSettingsScreen is shown goes back to the stored previousScreen
     * instead of opening settings again.
     */
    public void toggleSettings() {
        if (minecraft.field_1755 instanceof ClientSettingsScreen) {
            minecraft.execute(() -> minecraft.method_1507(previousScreen));
            return;
        }
        openSettings(minecraft.field_1755);
    }
}
