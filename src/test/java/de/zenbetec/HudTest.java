/*
 * End-to-end checks of the overlay modules. Each test starts a game through Games, often with a
 * settings file that enables the module under test, and drives it with text commands. It then
 * asserts on the draw calls that a frame command prints. Positions and colours are exact values on
 * the 640x360 screen, so any layout change in an overlay module must be mirrored here.
 */
package de.zenbetec;

import static de.zenbetec.Games.play;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

/**
 * Each frame on the 640x360 screen, with the default accent FF46B9FF.
 */
class HudTest {
    /**
     * Gives each module its own game directory by turning spaces into dashes, for example "Armor
     * HUD" becomes target/games/Armor-HUD. The file marks only this module enabled and pastes the
     * raw JSON body of its settings.
     */
    private static Main startWith(String module, String settings) throws IOException {
        return Games.start(module.replace(' ', '-'), "{\"modules\": {\"" + module + "\": {\"enabled\": true, \"settings\": {" + settings + "}}}}");
    }

    @Test
    void hudLineWithPingAndTheEnabledModulesByName() throws IOException {
        Main game = startWith("HUD", "");
        String frame = play(game, "join; fps 144; frame");
        // The FPS value is the one set by the fps command; ping reads N/A until the ping command
        // gives one.
        assertTrue(frame.contains("text 'Lenny Client 1.0.0 | FPS 144 | Ping N/A' 14 13 FF46B9FF"));
        // The enabled default modules are listed in this order, 11 px apart from y 34, and the HUD
        // module itself is left out.
        assertTrue(frame.contains("text 'FPS Booster' 8 34 FF46B9FF\ntext 'Keystrokes' 8 45 FF46B9FF\ntext 'Performance Booster' 8 56 FF46B9FF\n"
                + "text 'Time HUD' 8 67 FF46B9FF\ntext 'Visible Hitboxes' 8 78 FF46B9FF"));
        assertFalse(frame.contains("text 'HUD'"));
        assertTrue(frame.contains("text '+' 317 176"), "vanilla crosshair with the Crosshair Editor off");
        assertTrue(play(game, "ping 42; frame").contains("| Ping 42ms'"));
    }

    @Test
    void keystrokesLightHeldKeysAndHideUnderAScreen() throws IOException {
        Main game = Games.start("keystrokes", null);
        String frame = play(game, "join; key W press; frame");
        // W is held, so its box is filled in the accent colour with alpha DC; a box that is not
        // held keeps the dark AA101318 fill.
        assertTrue(frame.contains("fill 31 82 49 100 DC46B9FF"));
        assertTrue(frame.contains("fill 10 103 28 121 AA101318"));
        assertTrue(frame.contains("text 'L' 21 129"));
        // Once the pause screen is open, the key boxes are not drawn.
        assertFalse(play(game, "screen pause; frame").contains("text 'W'"));
    }

    @Test
    void timeHudPhaseClockNightWarningAndF1() throws IOException {
        Main game = Games.start("time", null);
        String day = play(game, "join; time 6500; frame");
        // Game time 6500 prints as a day clock of 12:30 with no warning line.
        assertTrue(day.contains("text 'Day  12:30' 290 8 FF46B9FF"));
        assertFalse(day.contains("Warning"));
        String night = play(game, "time 42000; frame");
        // Time 42000 switches to the night label, its own colour FFB9C7FF and the red mob warning
        // under the clock.
        assertTrue(night.contains("text 'Night  00:00' 284 8 FFB9C7FF"));
        assertTrue(night.contains("text 'Warning: Dangerous mobs are spawning right now' 182 20 FFFF7777"));
        // With F1 pressed the clock is no longer drawn.
        assertFalse(play(game, "key F1 press; frame").contains("Night"));
    }

    @Test
    void coordinatesWithOneDecimalAndFacing() throws IOException {
        Main game = startWith("Coordinates HUD", "");
        // 12.54 prints as 12.5 with one decimal, and a yaw of 90 prints as WEST; the line sits
        // near the bottom at y 338.
        assertTrue(play(game, "join; pos 12.54 64 -3.2 90; frame").contains("text 'XYZ 12.5 / 64.0 / -3.2  WEST' 8 338 FFE6EDF3"));
    }

    @Test
    void crosshairStyleDrawnAndVanillaSkippedOnlyWhenNotNormal() throws IOException {
        Main game = startWith("Crosshair Editor", "\"Style\": 4, \"Gap\": 2");
        String t = play(game, "join; frame");
        // With Style 4 and Gap 2, an arm is drawn above the centre but none below it, and a white
        // centre square replaces the vanilla '+'.
        assertTrue(t.contains("fill 320 173 321 178 FF46B9FF"));
        assertFalse(t.contains("fill 320 182 "));
        assertTrue(t.contains("fill 319 179 322 182 FFFFFFFF"));
        assertFalse(t.contains("text '+'"));
        // Settings: scroll 90 px, Style back to Normal (T -> Circle -> Dot -> Plus -> Normal).
        String normal = play(game, Games.OPEN_SETTINGS + "; scroll -5;"
                + "click 260 283 right; click 260 283 right; click 260 283 right; click 260 283 right; screen none; frame");
        // With Style back on Normal, the vanilla '+' returns and the custom centre square is gone.
        assertTrue(normal.contains("text '+'"));
        assertFalse(normal.contains("fill 319 179 322 182 FFFFFFFF"));
    }

    @Test
    void armorColumnRowEmptySlotsAndOff() throws IOException {
        Main game = startWith("Armor HUD", "");
        String right = play(game, "join; armor head diamond_helmet; armor legs iron_leggings; frame");
        // Both worn pieces are drawn in a column at x 612.
        assertTrue(right.contains("item diamond_helmet 612 144\nitem iron_leggings 612 184"));
        // Settings scrolled to the end: Position at 239, Right -> Left -> Middle, then Off.
        String middle = play(game, Games.OPEN_SETTINGS + "; scroll -100; click 260 239; click 260 239; frame");
        // After two clicks on Position, the same pieces lie in a row at y 198; a third click turns
        // the HUD off, so no item is drawn.
        assertTrue(middle.contains("item diamond_helmet 338 198\nitem iron_leggings 378 198"));
        assertFalse(play(game, "click 260 239; frame").contains("item "));
    }
}
