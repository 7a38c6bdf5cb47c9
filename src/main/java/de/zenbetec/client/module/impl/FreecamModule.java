/*
 * Moves a detached camera point with W, A, S, D, Space and Left Shift while the game's own
 * movement bindings are held released. onEnable seeds the point from the player, and onClientTick
 * advances it once per tick while keeping the prior value. onCamera blends the two with the
 * partial tick and writes the result into the camera event. F6 toggles it through
 * ModuleManager.onKey.
 */
package de.zenbetec.client.module.impl;

import de.zenbetec.client.event.CameraEvent;
import de.zenbetec.client.module.Category;
import de.zenbetec.client.module.Module;
import de.zenbetec.client.module.setting.NumberSetting;

import net.minecraft.class_243;
import net.minecraft.class_3532;

import org.lwjgl.glfw.GLFW;

public final class FreecamModule extends Module {
    private final NumberSetting speed = new NumberSetting("Speed", 0.1, 5.0, 0.8, 0.1);
    /**
     * position is the point after the latest tick, and previous is the point from the tick before.
     * onCamera interpolates between them, and both hold their initial constant until onEnable runs
     * with a player present.
     */
    private class_243 position = class_243.field_1353;
    private class_243 previous = class_243.field_1353;

    public FreecamModule() {
        super("Freecam", "Moves the camera without moving your player", Category.UTILITY, GLFW.GLFW_KEY_F6);
        addSetting(speed);
    }

    @Override
    public void onEnable() {
        // Setting both to one point avoids an interpolation jump on the first frames. With no
        // player at enable time, the old point is kept.
        if (mc.field_1724 != null) position = previous = mc.field_1724.method_33571();
    }

    @Override
    public void onClientTick() {
        // Frozen while a screen is open or when there is no player: previous catches up with
        // position, so onCamera holds still instead of lerping.
        if (mc.field_1724 == null || mc.field_1755 != null) {
            previous = position;
            return;
        }
        // Releases the bindings that KeystrokesModule shows as W, S, A and D, plus two more, every
        // tick so the player stays put. Camera steering reads raw key state from GLFW below.
        mc.field_1690.field_1894.method_23481(false);
        mc.field_1690.field_1881.method_23481(false);
        mc.field_1690.field_1913.method_23481(false);
        mc.field_1690.field_1849.method_23481(false);
        mc.field_1690.field_1903.method_23481(false);
        mc.field_1690.field_1832.method_23481(false);
        // Degrees to radians, since 0.017453292 is pi / 180.
        float yaw = mc.field_1724.method_36454() * 0.017453292F;
        // Horizontal unit vector for the yaw, ignoring pitch, so W and S never move vertically.
        // strafe is forward turned a quarter turn in the horizontal plane; A adds it and D
        // subtracts it.
        class_243 forward = new class_243(-class_3532.method_15374(yaw), 0, class_3532.method_15362(yaw)).method_1029();
        class_243 strafe = new class_243(forward.field_1350, 0, -forward.field_1352).method_1029();
        class_243 motion = class_243.field_1353;
        // Keys are polled directly on the window handle, so held keys still steer even though the
        // bindings were released above.
        long handle = mc.method_22683().method_4490();
        if (GLFW.glfwGetKey(handle, GLFW.GLFW_KEY_W) == GLFW.GLFW_PRESS) motion = motion.method_1019(forward);
        if (GLFW.glfwGetKey(handle, GLFW.GLFW_KEY_S) == GLFW.GLFW_PRESS) motion = motion.method_1020(forward);
        if (GLFW.glfwGetKey(handle, GLFW.GLFW_KEY_A) == GLFW.GLFW_PRESS) motion = motion.method_1019(strafe);
        if (GLFW.glfwGetKey(handle, GLFW.GLFW_KEY_D) == GLFW.GLFW_PRESS) motion = motion.method_1020(strafe);
        if (GLFW.glfwGetKey(handle, GLFW.GLFW_KEY_SPACE) == GLFW.GLFW_PRESS) motion = motion.method_1031(0, 1, 0);
        if (GLFW.glfwGetKey(handle, GLFW.GLFW_KEY_LEFT_SHIFT) == GLFW.GLFW_PRESS) motion = motion.method_1031(0, -1, 0);
        // previous shifts every tick, even with no key held, so interpolation settles once
        // movement stops.
        previous = position;
        // Normalising the summed direction keeps diagonals as fast as a single axis, and opposing
        // keys cancel to zero and skip the move. Each step is exactly speed units, for example 0.8
        // at the default, or 16 per second at 20 ticks per second.
        if (motion.method_1027() > 0) position = position.method_1019(motion.method_1029().method_1021(speed.value()));
    }

    @Override
    public void onCamera(CameraEvent event) {
        // Takes the partial tick from the game timer, not the event, so with 0.5 the camera sits
        // halfway from previous to position.
        float tickDelta = mc.method_61966().method_60637(true);
        event.x = class_3532.method_16436(tickDelta, previous.field_1352, position.field_1352);
        event.y = class_3532.method_16436(tickDelta, previous.field_1351, position.field_1351);
        event.z = class_3532.method_16436(tickDelta, previous.field_1350, position.field_1350);
    }
}
