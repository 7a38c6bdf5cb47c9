/*
 * Drives the settings screen with clicks, scrolls and key presses at exact screen points. It then
 * checks the printed frame, which screen object is open and the saved settings file. Every click
 * point follows from the layout given below, so moving a tab or a row shifts them all.
 */
package de.zenbetec;

import static de.zenbetec.Games.play;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.zenbetec.client.gui.ClientSettingsScreen;
import de.zenbetec.client.module.impl.FreecamModule;

import java.awt.Color;
import java.io.IOException;
import java.nio.file.Files;

import net.minecraft.class_437;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

/**
 * The panel sits at 135, 55 on the 640x360 screen: tabs at x 147, y 91 / 117 / 143; the module
 * list at x 245 from y 131, a header 34 and a setting line 18; Save at 409, 85.
 */
class SettingsScreenTest {
    @Test
    void menuButtonsOpenSettingsAndClosingReturns() throws IOException {
        Main game = Games.start("menu", null);
        class_437 title = game.client.field_1755;
        // The title screen gains a menu button filled at 220 246; a click inside it opens the
        // settings screen, which holds no buttons.
        assertTrue(play(game, "frame").contains("fill 220 246 420 266 "));
        play(game, "click 300 250; tick");
        assertInstanceOf(ClientSettingsScreen.class, game.client.field_1755);
        assertTrue(game.client.field_1755.buttons.isEmpty());
        play(game, Games.OPEN_SETTINGS);
        // Right Shift closes the settings screen back to the very same title screen object.
        assertSame(title, game.client.field_1755);
        // The pause screen gets its button lower, at 218 258, and closing returns to that pause
        // screen instead of the game.
        assertTrue(play(game, "join; screen pause; frame").contains("fill 218 258 422 278 "));
        class_437 pause = game.client.field_1755;
        play(game, "click 300 260; tick; " + Games.OPEN_SETTINGS);
        assertSame(pause, game.client.field_1755);
    }

    @Test
    void rightShiftTogglesSettingsAndNeverReachesTheModules() throws IOException {
        // Freecam is bound to 344, GLFW's Right Shift code, so the test proves the screen toggle
        // consumes the key: after opening and closing, Freecam is still off.
        Main game = Games.start("rightshift", "{\"modules\": {\"Freecam\": {\"key\": 344}}}");
        play(game, "join; " + Games.OPEN_SETTINGS);
        assertInstanceOf(ClientSettingsScreen.class, game.client.field_1755);
        play(game, Games.OPEN_SETTINGS);
        assertEquals(null, game.client.field_1755);
        assertFalse(ZenbeTec.STATE.modules().get(FreecamModule.class).enabled());
    }

    @Test
    void clicksAndScrollingChangeTheListedModules() throws IOException {
        Main game = Games.start("screen", null);
        // HUD header on, Mouse Buttons toggled off, then X goes up twice with left clicks and down
        // once with a right click: 10 + 2 - 1 = 11.
        String render = play(game, Games.OPEN_SETTINGS + "; click 260 135; click 260 235; click 260 203; click 260 203; click 260 203 right; frame");
        assertTrue(render.contains("fill 245 131 490 159 9B"), "HUD toggled on");
        assertTrue(render.contains("text 'Mouse Buttons: OFF'"));
        assertTrue(render.contains("text 'X: 11.0'"));
        // Scrolled 5 notches (90 px): the Crosshair Style line is drawn at 283 and clicked there.
        String crosshair = play(game, "scroll -5; click 260 283; frame; click 260 283 right; click 260 283 right; frame");
        // A left click moves Style from Normal up to Plus; two right clicks step back to Normal
        // and then wrap to T.
        assertTrue(crosshair.contains("text 'Style: Plus' 255 283"));
        assertTrue(crosshair.contains("text 'Style: T' 255 283"));
        // Scrolling far past either end clamps the list: it stops with Visible Hitboxes at 263,
        // and HUD goes back to its top place at 137.
        assertTrue(play(game, "scroll -100; frame").contains("text 'Visible Hitboxes' 253 263"));
        assertTrue(play(game, "scroll 100; frame").contains("text 'HUD' 253 137"));
        // Scrolled 4 notches: the Keystrokes header is above the list, its Y line still in it.
        assertTrue(play(game, "scroll -4; frame").contains("text 'Y: 82.0' 255 145"));
        // The third tab lists the accent settings but neither booster nor Freecam. Blue already
        // sits at 255, the last byte of the accent FF46B9FF, so the click there is clamped and it
        // stays 255.0.
        String client = play(game, "click 150 150; click 260 201; frame");
        assertTrue(client.contains("text 'Blue: 255.0'"));
        assertFalse(client.contains("Booster"));
        assertFalse(client.contains("Freecam"));
        // The second tab lists Freecam.
        assertTrue(play(game, "click 150 120; frame").contains("text 'Freecam'"));
        // Save prints a confirmation and writes the file, which then holds the X of 11 set above.
        assertTrue(play(game, "click 440 95; frame").contains("text 'Settings saved' 245 110"));
        assertTrue(Files.readString(Games.settingsFile("screen")).contains("\"X\": 11.0"));
    }

    @Test
    void accentColourRainbowAndDarkBackground() throws IOException {
        Main game = Games.start("accent", null);
        // In the accent tab, one click on the first line raises red by one, from 46 to 47, as the
        // title text shows; the dark full-screen fill is also drawn.
        String frame = play(game, Games.OPEN_SETTINGS + "; click 150 150; click 260 165; frame");
        assertTrue(frame.contains("fill 0 0 640 360 AA000000"));
        assertTrue(frame.contains("text 'Lenny Client' 147 65 FF47B9FF"));
        // These two toggles turn on the rainbow and remove the dark background, so the title
        // colour varies and only its saturation and brightness can be checked.
        String rainbow = play(game, "click 260 219; click 260 237; frame");
        assertFalse(rainbow.contains("fill 0 0 640 360"));
        // Keeps the six hex digits after the FF alpha of the title text.
        String colour = rainbow.replaceAll("(?s).*text 'Lenny Client' 147 65 FF(\\w{6}).*", "$1");
        // The digits are read as 0xRRGGBB: a shift by 16 gives red, a shift by 8 masked with 255
        // gives green, and the mask alone gives blue.
        float[] hsb = Color.RGBtoHSB(Integer.parseInt(colour, 16) >> 16, Integer.parseInt(colour, 16) >> 8 & 255, Integer.parseInt(colour, 16) & 255, null);
        assertEquals(0.65F, hsb[1], 0.01F);
        assertEquals(1.0F, hsb[2], 0.01F);
    }
}
