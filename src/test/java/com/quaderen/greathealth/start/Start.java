package com.quaderen.greathealth.start;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import server.StubServer;

/**
 * The app's start: the stand-in server, then the app (the manifest's App and its launcher activity) in
 * Robolectric, pointed at it; then typed commands from standard input, each answered with the screen.
 * Run by start.sh; main() runs the one method below through JUnit, which is how Robolectric is entered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = Start.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class Start {

    /** A phone screen of 1080 x 1920 pixels. */
    public static final String SCREEN = "w360dp-h640dp-xxhdpi";

    private static StubServer server;

    /**
     * The stand-in server at greathealth.server.port (8089 unless set), and the setting the app reads it
     * from (before App starts); none when greathealth.baseUrl is set already (a server elsewhere).
     */
    static synchronized void startServer() {
        if (server == null && System.getProperty("greathealth.baseUrl") == null) {
            server = StubServer.start(Integer.getInteger("greathealth.server.port", 8089));
            System.setProperty("greathealth.baseUrl", server.baseUrl());
        }
    }

    static synchronized void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    @BeforeClass
    public static void beforeApp() {
        startServer();
    }

    @Test
    public void phone() throws Exception {
        PrintStream out = new PrintStream(System.out, true, "UTF-8");
        out.println("server: " + System.getProperty("greathealth.baseUrl"));
        Gallery.fill();
        Phone phone = new Phone();
        phone.launchApp();
        out.print(phone.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while (!phone.closed() && (line = in.readLine()) != null) {
            if (line.trim().equals("quit")) {
                break;
            }
            out.println("> " + line.trim());
            out.print(phone.command(line));
        }
    }

    public static void main(String[] args) {
        startServer();
        Result result = new JUnitCore().run(Start.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        stopServer();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
