package de.zenbetec;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.stream.Collectors;

import net.minecraft.client.main.Main;

/**
 * Starts the stand-in game with the mod as the start command does (the agent is on the JVM), in a
 * game directory under target/ whose settings file is replaced first.
 */
final class Games {
    /**
     * Right Shift pressed and released, then the tick that runs the queued screen switch.
     */
    static final String OPEN_SETTINGS = "key RIGHT_SHIFT press; key RIGHT_SHIFT release; tick";

    private Games() {
    }

    static Path gameDir(String name) {
        return Path.of("target", "games", name);
    }

    static Path settingsFile(String name) {
        return gameDir(name).resolve("config/lenny-client/settings.json");
    }

    /**
     * settings is the file's text, or null for no file.
     */
    static Main start(String name, String settings) throws IOException {
        Path file = settingsFile(name);
        // Deleting first keeps a file saved by an earlier run out of this one. With settings null
        // the game starts with no file at all.
        Files.deleteIfExists(file);
        if (settings != null) {
            Files.createDirectories(file.getParent());
            Files.writeString(file, settings);
        }
        return Main.start(gameDir(name));
    }

    /**
     * Runs commands separated by ";" and returns all that they printed.
     */
    static String play(Main game, String commands) {
        // Commands are not trimmed, so "a; b" passes " b" with its leading space. The outputs are
        // joined with newlines.
        return Arrays.stream(commands.split(";")).map(game::run).collect(Collectors.joining("\n"));
    }
}
