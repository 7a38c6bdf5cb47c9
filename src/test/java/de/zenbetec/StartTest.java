/*
 * Checks start-up and config persistence. A settings file is loaded and written back with one
 * entry for each module, and saved values return on a second start in the same directory. Unknown,
 * locked, out-of-range and malformed entries fall back as the modules allow.
 */
package de.zenbetec;

import static de.zenbetec.Games.play;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import de.zenbetec.client.module.Module;

import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class StartTest {
    /**
     * The modules that are on when no file changes them, in the order the manager reports.
     */
    private static final List<String> DEFAULTS = List.of("FPS Booster", "Keystrokes", "Performance Booster", "Time HUD", "Visible Hitboxes");

    private static List<String> enabled() {
        return ZenbeTec.STATE.modules().enabled().stream().map(Module::name).toList();
    }

    private static JsonObject savedModules(String name) throws IOException {
        return JsonParser.parseString(Files.readString(Games.settingsFile(name))).getAsJsonObject().getAsJsonObject("modules");
    }

    @Test
    void startLoadsTheFileWritesItBackAndRunsThroughTheMixins() throws IOException {
        Main game = Games.start("start", "{\"modules\": {\"HUD\": {\"enabled\": true}}}");
        assertNotNull(ZenbeTec.STATE);
        assertEquals(List.of("FPS Booster", "HUD", "Keystrokes", "Performance Booster", "Time HUD", "Visible Hitboxes"), enabled());
        // Every module is written back, including those the file leaves out, so the saved map has
        // as many entries as the manager.
        assertEquals(ZenbeTec.STATE.modules().all().size(), savedModules("start").size());
        // Before join, the title screen already shows the client's name in white, drawn through a
        // mixin.
        assertTrue(play(game, "frame").contains("text 'Lenny Client' 284 252 FFFFFFFF"));
        String frame = play(game, "join; tick; frame");
        assertTrue(frame.contains("text 'Lenny Client 1.0.0 | FPS 60 | Ping N/A' 14 13 FF46B9FF"));
        // The tick after join turned hitboxes on through VisibleHitboxesModule.
        assertTrue(game.client.entityRenderDispatcher.renderHitboxes);
    }

    @Test
    void savedModulesAndSettingsComeBackOnTheNextStart() throws IOException {
        Main game = Games.start("persist", null);
        // Settings screen: HUD on, Keystrokes X 10 -> 11, Crosshair Editor on with Style Plus, Save.
        play(game, Games.OPEN_SETTINGS + "; click 260 135; click 260 203; scroll -5; click 260 255; click 260 283; click 440 95");
        // Style Plus is stored as its index, 1.
        assertEquals(1, savedModules("persist").getAsJsonObject("Crosshair Editor").getAsJsonObject("settings").get("Style").getAsInt());
        // Starts again in the same directory without touching the file, so the game loads what
        // Save wrote.
        Main next = Main.start(Games.gameDir("persist"));
        String frame = play(next, "join; frame");
        assertTrue(frame.contains("Ping N/A"));
        assertTrue(frame.contains("text 'W' 38 87"));
        assertTrue(frame.contains("fill 320 172 321 177 FF46B9FF"));
    }

    @Test
    void unknownMissingAndLockedEntriesAndBadJson() throws IOException {
        // Nope matches no module and is dropped on save. FPS Booster stays on although the file
        // says false. X 5000 is clamped to 1200.
        Games.start("entries", "{\"modules\": {\"Nope\": {\"enabled\": true}, \"FPS Booster\": {\"enabled\": false}, \"Keystrokes\": {\"settings\": {\"X\": 5000}}}}");
        assertEquals(DEFAULTS, enabled());
        assertFalse(savedModules("entries").has("Nope"));
        assertEquals(1200, savedModules("entries").getAsJsonObject("Keystrokes").getAsJsonObject("settings").get("X").getAsInt());
        // This text ends before its closing braces, so parsing fails and every module keeps its
        // default state.
        Games.start("bad", "{\"modules\": {\"HUD\": {\"enabled\": true}");
        assertEquals(DEFAULTS, enabled());
    }
}
