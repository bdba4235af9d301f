/*
 * Client entry point; it does no client-side setup, so onInitializeClient is empty.
 */
package com.brarevio.farmtools.client;

import net.fabricmc.api.ClientModInitializer;

public final class FarmToolsModClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Intentionally blank
    }
}
