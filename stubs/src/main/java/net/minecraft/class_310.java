package net.minecraft;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Stand-in for Minecraft's MinecraftClient: holds the game's parts, runs queued tasks on tick and
 * draws a frame into a recording DrawContext. No renderer and no world simulation.
 */
public class class_310 {
    private static class_310 instance;
    public class_746 field_1724;
    public class_638 field_1687;
    public final class_315 field_1690 = new class_315();
    public class_437 field_1755;
    public final class_327 field_1772 = new class_327();
    public final class_309 keyboard = new class_309(this);
    public final class_329 inGameHud = new class_329(this);
    public final class_4184 camera = new class_4184();
    public final class_898 entityRenderDispatcher = new class_898();
    public final class_1041 window = new class_1041(keyboard);
    public class_634 networkHandler;
    public int fps = 60;
    private final class_9779 tickCounter = new class_9779();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public void execute(Runnable task) {
        // Always queued; the game runs it at once when called on its own thread.
        tasks.add(task);
    }

    /**
     * Opens a screen, or closes it with null; an opened screen is initialised at the window's
     * scaled size.
     */
    public void method_1507(class_437 screen) {
        // Null always closes; the game shows the title screen instead when no world is loaded.
        field_1755 = screen;
        if (screen != null) screen.init(this, window.scaledWidth, window.scaledHeight);
    }

    public void method_1574() {
        window.pollEvents();
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
    }

    /**
     * One frame: the camera follows the player, the in-game HUD is drawn while in a world, then
     * the open screen.
     */
    public class_332 render() {
        class_332 context = new class_332(window.scaledWidth, window.scaledHeight);
        float tickProgress = tickCounter.method_60637(true);
        if (field_1687 != null && field_1724 != null) {
            camera.method_19321(field_1687, field_1724, false, false, tickProgress);
            inGameHud.method_1753(context, tickCounter);
        }
        if (field_1755 != null) field_1755.method_25394(context, 0, 0, tickProgress);
        return context;
    }

    public class_634 method_1562() {
        return networkHandler;
    }

    public int method_47599() {
        return fps;
    }

    public class_1041 method_22683() {
        return window;
    }

    public class_9779 method_61966() {
        return tickCounter;
    }

    public class_898 method_1561() {
        return entityRenderDispatcher;
    }
}
