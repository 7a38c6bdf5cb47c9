/*
 * Checks what modules do on each tick: key binds toggle on press only, Freecam holds the camera
 * and gives it back, and the boosters and the hitbox module apply game options again on every
 * tick.
 */
package de.zenbetec;

import static de.zenbetec.Games.play;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.zenbetec.client.module.impl.FreecamModule;

import java.io.IOException;

import net.minecraft.class_315;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class TickTest {
    @Test
    void keyBindTogglesOnPressOnly() throws IOException {
        Main game = Games.start("keys", null);
        FreecamModule freecam = ZenbeTec.STATE.modules().get(FreecamModule.class);
        // The first press turns Freecam on, the repeat and the release leave it on, and the next
        // press turns it off.
        play(game, "join; key F6 press; key F6 repeat; key F6 release");
        assertTrue(freecam.enabled());
        play(game, "key F6 press");
        assertFalse(freecam.enabled());
    }

    @Test
    void freecamHoldsTheCameraWhileThePlayerMovesAndGivesItBack() throws IOException {
        Main game = Games.start("freecam", null);
        play(game, "join; pos 1 64 1; key W press; key F6 press; pos 10 70 10; tick 3");
        // Turning Freecam on while W is held leaves the movement key unpressed.
        assertFalse(game.client.field_1690.field_1894.method_1434());
        // The camera stays where Freecam began, 1 64 1 at eye height 65.62, even though pos moved
        // the player.
        assertTrue(play(game, "frame; state").contains("camera 1.00 65.62 1.00"));
        // Turning Freecam off returns the camera to the player, 10 70 10, plus the same 1.62:
        // 71.62.
        assertTrue(play(game, "key F6 press; frame; state").contains("camera 10.00 71.62 10.00"));
    }

    @Test
    void visibleHitboxesFollowTheModule() throws IOException {
        Main game = Games.start("hitboxes", null);
        play(game, "tick");
        assertTrue(game.client.entityRenderDispatcher.renderHitboxes);
        // Settings scrolled to the end: the Visible Hitboxes header is at 257.
        play(game, Games.OPEN_SETTINGS + "; scroll -100; click 260 262; tick");
        // The click on the header turns the module off, and onDisable clears the flag, so the next
        // tick leaves it off.
        assertFalse(game.client.entityRenderDispatcher.renderHitboxes);
    }

    @Test
    void fpsBoosterSetsTheVideoOptionsEveryTick() throws IOException {
        Main game = Games.start("fps", null);
        assertTrue(play(game, "tick; state").contains("vsync false\nclouds field_18162\nparticles field_18199\nentityShadows false"));
        game.client.field_1690.method_42433().method_41748(true);
        // vsync turned on by hand is off again one tick later.
        assertTrue(play(game, "tick; state").contains("vsync false"));
    }

    @Test
    void performanceBoosterCapsEntityDistanceScaling() throws IOException {
        Main game = Games.start("performance", null);
        class_315 options = game.client.field_1690;
        play(game, "tick");
        assertEquals(0.9, options.method_42517().method_41753());
        options.method_42517().method_41748(0.5);
        play(game, "tick");
        // The option was lowered to 0.9, but a lower hand-set 0.5 is left alone, so the module
        // only caps it.
        assertEquals(0.5, options.method_42517().method_41753());
    }
}
