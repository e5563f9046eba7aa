// Stand-in for Minecraft's F3 screen: its chart switches and lines.
package net.minecraft.client.gui.components;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class DebugScreenOverlay {
    private final Minecraft minecraft;
    private boolean profilerChart, fpsCharts, networkCharts;
    public DebugScreenOverlay(Minecraft minecraft) { this.minecraft = minecraft; }
    public boolean showProfilerChart() { return profilerChart; }
    public boolean showFpsCharts() { return fpsCharts; }
    public boolean showNetworkCharts() { return networkCharts; }
    public void toggleProfilerChart() { profilerChart = !profilerChart; }
    public void toggleFpsCharts() { fpsCharts = !fpsCharts; }
    public void toggleNetworkCharts() { networkCharts = !networkCharts; }
    public List<String> getGameInformation() {
        // These lines are fixed here, while the game builds them from live world, player and
        // performance state.
        List<String> lines = new ArrayList<>(List.of("Game", "C: 9", "E: 2", "P: 0", "SC: 4", "Debug: Pie", "Server E: 1"));
        if (!minecraft.showOnlyReducedInfo()) lines.add("XYZ: 0 64 0");
        return lines;
    }
}
