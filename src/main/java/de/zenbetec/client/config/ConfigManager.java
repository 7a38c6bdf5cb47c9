/*
 * Persists each module's enabled flag, key and setting values as pretty-printed JSON in
 * settings.json under the lenny-client config folder. ClientState calls load once after defaults
 * are set, and calls save whenever saveConfig runs. Both walk state.modules().all() and key the
 * entries by module.name(), so a module missing from the file keeps its current values. Errors in
 * either direction are caught and dropped.
 */
package de.zenbetec.client.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import de.zenbetec.client.ClientState;
import de.zenbetec.client.module.Module;
import de.zenbetec.client.module.setting.BooleanSetting;
import de.zenbetec.client.module.setting.ModeSetting;
import de.zenbetec.client.module.setting.NumberSetting;
import de.zenbetec.client.module.setting.Setting;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public final class ConfigManager {
    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    private final Path path = FabricLoader.getInstance().getConfigDir().resolve("lenny-client").resolve("settings.json");

    /**
     * Any failure (missing file, bad JSON) is swallowed, leaving the module values as they were;
     * a value of the wrong kind is skipped on its own.
     */
    public void load(ClientState state) {
        try {
            if (!Files.isRegularFile(path)) return;
            JsonObject root = gson.fromJson(Files.readString(path), JsonObject.class);
            if (root == null) return;
            JsonObject modules = root.getAsJsonObject("modules");
            if (modules == null) return;
            // Iteration follows the registered modules, not the file, so unknown module names in
            // the JSON are ignored.
            for (Module module : state.modules().all()) {
                JsonObject moduleJson = modules.getAsJsonObject(module.name());
                if (moduleJson == null) continue;
                // Any primitive reaches getAsBoolean; for a primitive that is not a boolean, Gson
                // parses its text, so "true" enables the module and 1 disables it.
                JsonElement enabled = moduleJson.get("enabled");
                // Non-primitive values are skipped, and so are non-numbers where a number is read.
                if (enabled != null && enabled.isJsonPrimitive()) module.setEnabled(enabled.getAsBoolean());
                JsonElement key = moduleJson.get("key");
                // The key is set only from a JSON number, so a quoted "65" is skipped.
                if (key != null && key.isJsonPrimitive() && key.getAsJsonPrimitive().isNumber()) module.key(key.getAsInt());
                JsonObject settings = moduleJson.getAsJsonObject("settings");
                if (settings == null) continue;
                // Each setting looks itself up by name; an absent name passes null to loadSetting,
                // which returns early.
                for (Setting<?> setting : module.settings()) loadSetting(setting, settings.get(setting.name()));
            }
        } catch (Exception ignored) {
        }
    }

    public void save(ClientState state) {
        try {
            Files.createDirectories(path.getParent());
            JsonObject root = new JsonObject();
            JsonObject modules = new JsonObject();
            // If two modules share a name, JsonObject.add keeps the later entry, so only one of
            // them survives in the file.
            for (Module module : state.modules().all()) {
                JsonObject moduleJson = new JsonObject();
                moduleJson.addProperty("enabled", module.enabled());
                moduleJson.addProperty("key", module.key());
                JsonObject settings = new JsonObject();
                // Setting kinds other than the three handled in saveSetting add nothing, so their
                // names are left out of settings.
                for (Setting<?> setting : module.settings()) saveSetting(setting, settings);
                moduleJson.add("settings", settings);
                modules.add(module.name(), moduleJson);
            }
            root.add("modules", modules);
            // The file is rewritten whole each time from the in-memory values.
            Files.writeString(path, gson.toJson(root));
        } catch (Exception ignored) {
        }
    }

    /**
     * Missing, non-primitive or, for numbers and modes, non-numeric values leave the setting
     * unchanged; mode is stored as an index, not a name.
     */
    private void loadSetting(Setting<?> setting, JsonElement value) {
        if (value == null || !value.isJsonPrimitive()) return;
        // The boolean branch has no number check; see load for how primitives that are not
        // booleans are read.
        if (setting instanceof BooleanSetting bool) {
            bool.value(value.getAsBoolean());
        } else if (setting instanceof NumberSetting number && value.getAsJsonPrimitive().isNumber()) {
            number.value(value.getAsDouble());
        } else if (setting instanceof ModeSetting mode && value.getAsJsonPrimitive().isNumber()) {
            mode.value(value.getAsInt());
        }
    }

    private void saveSetting(Setting<?> setting, JsonObject settings) {
        // Mode is written through mode.value(), which matches the getAsInt read in loadSetting.
        if (setting instanceof BooleanSetting bool) settings.addProperty(setting.name(), bool.value());
        else if (setting instanceof NumberSetting number) settings.addProperty(setting.name(), number.value());
        else if (setting instanceof ModeSetting mode) settings.addProperty(setting.name(), mode.value());
    }
}
