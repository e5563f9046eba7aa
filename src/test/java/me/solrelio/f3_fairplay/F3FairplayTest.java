/*
 * Drives the stub game with key presses and compares what it prints, since the stub player writes
 * each chat message to standard output. JUnit makes a new instance per test, so every test starts
 * with its own Minecraft.
 */
package me.solrelio.f3_fairplay;

import static org.junit.jupiter.api.Assertions.*;
import static org.lwjgl.glfw.GLFW.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;

class F3FairplayTest {
    private static final String CHARTS = "F3 Fairplay blocked debug charts.\n";
    private final Minecraft minecraft = new Minecraft();

    private static String printed(Runnable run) {
        var out = new ByteArrayOutputStream();
        var console = System.out;
        System.setOut(new PrintStream(out));
        run.run();
        System.setOut(console);
        return out.toString();
    }

    private String press(int key, int action) {
        return printed(() -> minecraft.press(key, action));
    }

    @Test
    void gameRunBlocksKeysAndHidesLines() {
        // Main presses F3, then char codes 76 and 49 (GLFW_KEY_L and GLFW_KEY_1), then releases
        // F3. The expected output drops five lines yet keeps XYZ, even though the stub reports
        // reduced info.
        assertEquals("F3 Fairplay blocked debug profiling.\n" + CHARTS + "Game\nServer E: 1\nXYZ: 0 64 0\n",
                printed(() -> Minecraft.main(new String[] {"L", "1"})));
        // fail() runs if any feedback is sent, so the call must refuse silently.
        assertFalse(minecraft.debugClientMetricsStart(feedback -> fail()));
    }

    @Test
    void chartsAreClearedAndChartKeysBlocked() {
        var overlay = minecraft.getDebugOverlay();
        overlay.toggleFpsCharts();
        assertEquals("", press(GLFW_KEY_F3, GLFW_PRESS));
        assertFalse(overlay.showFpsCharts());
        overlay.toggleNetworkCharts();
        assertEquals(CHARTS, press(GLFW_KEY_3, GLFW_PRESS));
        assertFalse(overlay.showNetworkCharts());
        overlay.toggleProfilerChart();
        // Key 1 only reports blocked navigation, and the profiler chart is cleared on F3 release.
        assertEquals("F3 Fairplay blocked pie chart navigation.\n", press(GLFW_KEY_1, GLFW_PRESS));
        assertTrue(overlay.showProfilerChart());
        assertEquals(CHARTS, press(GLFW_KEY_F3, GLFW_RELEASE));
        assertFalse(overlay.showProfilerChart());
    }

    @Test
    void withoutPlayerKeysStayBlockedSilently() {
        minecraft.player = null;
        minecraft.getDebugOverlay().toggleFpsCharts();
        // Without a player nothing prints, but the charts are still cleared.
        assertEquals("", press(GLFW_KEY_2, GLFW_PRESS));
        assertFalse(minecraft.getDebugOverlay().showFpsCharts());
    }
}
