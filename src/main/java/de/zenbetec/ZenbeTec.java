/*
 * Client entry point: when the client initializes, it builds the shared ClientState in STATE,
 * enables and loads its modules and config, then registers the menu buttons.
 */
package de.zenbetec;

import de.zenbetec.client.ClientState;
import de.zenbetec.client.gui.MenuButtons;

import net.fabricmc.api.ClientModInitializer;

public final class ZenbeTec implements ClientModInitializer {
    public static final String NAME = "Lenny Client";
    public static final String VERSION = "1.0.0";
    public static ClientState STATE;

    @Override
    public void onInitializeClient() {
        STATE = new ClientState();
        STATE.init();
        MenuButtons.register();
    }
}
