/*
 * Holds the status text shown on the settings screen and saves the config, setting that text even
 * when no state exists.
 */
package de.zenbetec.client.gui;

import de.zenbetec.ZenbeTec;

public final class ClientActions {
    private static String status = "";

    private ClientActions() {
    }

    public static String status() {
        return status;
    }

    public static void saveSettings() {
        if (ZenbeTec.STATE != null) ZenbeTec.STATE.saveConfig();
        status = "Settings saved";
    }
}
