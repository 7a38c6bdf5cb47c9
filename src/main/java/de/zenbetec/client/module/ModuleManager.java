/*
 * Owns the fixed list of client modules and passes each input and render event on to them. The
 * constructor fills the list once, and every later loop and lookup follows that order;
 * enableDefaults then switches a subset on. onKey toggles every module bound to the pressed key.
 * The onHud, onWorldRender, onClientTick and onCamera hooks reach only modules that are enabled at
 * that moment. The query methods filter the same list for the settings view, the HUD module list
 * and typed lookup.
 */
package de.zenbetec.client.module;

import de.zenbetec.client.event.CameraEvent;
import de.zenbetec.client.module.impl.ArmorHudModule;
import de.zenbetec.client.module.impl.ClientSettingsModule;
import de.zenbetec.client.module.impl.CoordinatesHudModule;
import de.zenbetec.client.module.impl.CrosshairModule;
import de.zenbetec.client.module.impl.FpsBoosterModule;
import de.zenbetec.client.module.impl.FreecamModule;
import de.zenbetec.client.module.impl.HudModule;
import de.zenbetec.client.module.impl.KeystrokesModule;
import de.zenbetec.client.module.impl.PerformanceBoosterModule;
import de.zenbetec.client.module.impl.TimeHudModule;
import de.zenbetec.client.module.impl.VisibleHitboxesModule;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.class_332;
import net.minecraft.class_4587;

import org.lwjgl.glfw.GLFW;

public final class ModuleManager {
    /**
     * Every dispatch loop visits modules in this order, so a later module's HUD drawing lands over
     * an earlier one's, and in onCamera a later module sees what earlier ones wrote into the
     * event.
     */
    private final List<Module> modules = new ArrayList<>();

    public ModuleManager() {
        modules.add(new HudModule());
        modules.add(new KeystrokesModule());
        modules.add(new TimeHudModule());
        modules.add(new CoordinatesHudModule());
        modules.add(new CrosshairModule());
        modules.add(new ArmorHudModule());
        modules.add(new VisibleHitboxesModule());
        modules.add(new FreecamModule());
        modules.add(new FpsBoosterModule());
        modules.add(new PerformanceBoosterModule());
        modules.add(new ClientSettingsModule());
    }

    /**
     * Each class named here must have been added in the constructor, because get returns null for
     * an unregistered type and setEnabled would then be called on null.
     */
    public void enableDefaults() {
        get(KeystrokesModule.class).setEnabled(true);
        get(TimeHudModule.class).setEnabled(true);
        get(VisibleHitboxesModule.class).setEnabled(true);
        get(FpsBoosterModule.class).setEnabled(true);
        get(PerformanceBoosterModule.class).setEnabled(true);
    }

    public void onKey(int key, int action) {
        // Only the initial press toggles. Repeat and release actions are ignored, so holding a key
        // does not flip the module back and forth. An unknown key is -1, the key of unbound
        // modules, so it toggles nothing.
        if (action != GLFW.GLFW_PRESS || key == GLFW.GLFW_KEY_UNKNOWN) return;
        // Every module bound to the same key toggles on the same press, not only the first match.
        for (Module module : modules) {
            if (module.key() == key) module.toggle();
        }
    }

    public void onHud(class_332 context, float tickDelta) {
        for (Module module : modules) if (module.enabled()) module.onHud(context, tickDelta);
    }

    public void onWorldRender(class_4587 matrices, float tickDelta) {
        for (Module module : modules) if (module.enabled()) module.onWorldRender(matrices, tickDelta);
    }

    public void onClientTick() {
        for (Module module : modules) if (module.enabled()) module.onClientTick();
    }

    public void onCamera(CameraEvent event) {
        for (Module module : modules) if (module.enabled()) module.onCamera(event);
    }

    /**
     * Returns the backing list itself, so a caller that adds or removes entries changes what gets
     * dispatched.
     */
    public List<Module> all() {
        return modules;
    }

    /**
     * Keeps registration order and drops modules whose visibleInSettings() is false, such as the
     * two booster modules.
     */
    public List<Module> in(Category category) {
        return modules.stream().filter(module -> module.category() == category && module.visibleInSettings()).toList();
    }

    /**
     * Builds a fresh list sorted by name on every call; HudModule calls it each HUD frame to draw
     * its module list.
     */
    public List<Module> enabled() {
        return modules.stream().filter(Module::enabled).sorted(Comparator.comparing(Module::name)).toList();
    }

    /**
     * Returns the first registered module that is an instance of type, or null when none is. A
     * supertype such as Module.class matches the first entry.
     */
    public <T extends Module> T get(Class<T> type) {
        return modules.stream().filter(type::isInstance).map(type::cast).findFirst().orElse(null);
    }
}
