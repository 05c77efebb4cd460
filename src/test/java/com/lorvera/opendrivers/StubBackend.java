package com.lorvera.opendrivers;

import com.lorvera.opendrivers.stub.StubServer;

import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/** Starts the backend's stand-in on a free loopback port and points the app at it. */
public final class StubBackend {

    private StubBackend() {
    }

    /** Call before the app starts (a @BeforeClass): the app reads the setting when it builds its service. */
    public static StubServer start() throws IOException {
        StubServer server = StubServer.start(0);
        System.setProperty("api.base_url", server.baseUrl());
        return server;
    }

    /** Runs the main looper until the condition holds, as the app's replies arrive on it. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
