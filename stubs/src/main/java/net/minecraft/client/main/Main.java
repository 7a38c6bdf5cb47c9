package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_11908;
import net.minecraft.class_11909;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_433;
import net.minecraft.class_442;
import net.minecraft.class_634;
import net.minecraft.class_638;
import net.minecraft.class_640;
import net.minecraft.class_746;

import org.lwjgl.glfw.GLFW;

/**
 * Stand-in for the game's start: creates the client, calls each mod's client entrypoint as Fabric
 * Loader does, opens the title screen, then plays one command a line from standard input and
 * prints what it did (the commands are listed in the README).
 */
public final class Main {
    private static final List<String> ARMOR_SLOTS = List.of("head", "chest", "legs", "feet");
    public final class_310 client = new class_310();

    public static Main start(Path gameDir) {
        FabricLoader.getInstance().setGameDir(gameDir);
        Main game = new Main();
        // Client entrypoints run here after the client is fully built, whereas Fabric Loader runs
        // them from inside the client's constructor, before it finishes.
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        game.client.method_1507(new class_442());
        return game;
    }

    public static void main(String[] args) throws IOException {
        // The game directory is a bare first argument that defaults to run; the real Main takes it
        // from a --gameDir option.
        Main game = start(Path.of(args.length > 0 ? args[0] : "run"));
        System.out.println("config directory: " + FabricLoader.getInstance().getConfigDir().toAbsolutePath());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.isBlank()) System.out.println(game.run(line));
        }
    }

    public String run(String line) {
        String[] words = line.trim().split("\\s+");
        try {
            return switch (words[0]) {
                case "join" -> join();
                case "leave" -> {
                    client.field_1687 = null;
                    client.field_1724 = null;
                    client.networkHandler = null;
                    yield "left the world";
                }
                case "time" -> {
                    client.field_1687.timeOfDay = Long.parseLong(words[1]);
                    yield "time of day " + client.field_1687.timeOfDay;
                }
                case "pos" -> {
                    class_746 player = client.field_1724;
                    player.x = Double.parseDouble(words[1]);
                    player.y = Double.parseDouble(words[2]);
                    player.z = Double.parseDouble(words[3]);
                    if (words.length > 4) player.yaw = Float.parseFloat(words[4]);
                    yield "player at " + player.x + " " + player.y + " " + player.z + " yaw " + player.yaw;
                }
                case "armor" -> {
                    class_1304 slot = class_1304.values()[ARMOR_SLOTS.indexOf(words[1])];
                    if (words[2].equals("none")) client.field_1724.armor.remove(slot);
                    else client.field_1724.armor.put(slot, new class_1799(words[2]));
                    yield "armor " + words[1] + " " + words[2];
                }
                case "ping" -> {
                    client.networkHandler.playerList.put(client.field_1724.method_5667(), new class_640(Integer.parseInt(words[1])));
                    yield "latency " + words[1] + " ms";
                }
                case "fps" -> {
                    client.fps = Integer.parseInt(words[1]);
                    yield "fps " + client.fps;
                }
                case "screen" -> {
                    client.method_1507(switch (words[1]) {
                        case "title" -> new class_442();
                        case "pause" -> new class_433();
                        default -> null;
                    });
                    yield screen();
                }
                case "click" -> {
                    int button = words.length > 3 && words[3].equals("right") ? 1 : 0;
                    boolean handled = client.field_1755.method_25402(new class_11909(Double.parseDouble(words[1]), Double.parseDouble(words[2]), button), false);
                    yield handled ? "click handled" : "click not handled";
                }
                case "scroll" -> {
                    client.field_1755.method_25401(0, 0, 0, Double.parseDouble(words[1]));
                    yield "scrolled " + words[1];
                }
                case "key" -> {
                    int key = GLFW.class.getField("GLFW_KEY_" + words[1]).getInt(null);
                    int action = switch (words[2]) {
                        case "press" -> GLFW.GLFW_PRESS;
                        case "repeat" -> GLFW.GLFW_REPEAT;
                        default -> GLFW.GLFW_RELEASE;
                    };
                    client.keyboard.method_1466(client.window.method_4490(), action, new class_11908(key));
                    yield "key " + words[1] + " " + words[2];
                }
                case "tick" -> {
                    int ticks = words.length > 1 ? Integer.parseInt(words[1]) : 1;
                    for (int i = 0; i < ticks; i++) client.method_1574();
                    yield "ticked " + ticks;
                }
                case "frame" -> String.join("\n", client.render().calls);
                case "state" -> state();
                default -> "unknown command: " + words[0];
            };
        } catch (RuntimeException | ReflectiveOperationException e) {
            return "error: " + e;
        }
    }

    private String join() {
        client.field_1687 = new class_638();
        client.field_1724 = new class_746();
        client.networkHandler = new class_634();
        client.method_1507(null);
        return "joined a world; no player list entry until ping";
    }

    private String screen() {
        return "screen " + (client.field_1755 == null ? "none" : client.field_1755);
    }

    private String state() {
        class_315 options = client.field_1690;
        return screen()
                + "\nhudHidden " + options.field_1842
                + "\nvsync " + options.method_42433().method_41753()
                + "\nclouds " + options.method_42528().method_41753()
                + "\nparticles " + options.method_42475().method_41753()
                + "\nentityShadows " + options.method_42435().method_41753()
                + "\nentityDistanceScaling " + options.method_42517().method_41753()
                + "\nhitboxes " + client.entityRenderDispatcher.renderHitboxes
                + "\ncamera " + client.camera.method_19326();
    }
}
