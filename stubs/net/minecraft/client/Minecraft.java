// Stand-in for the game: main presses its arguments' keys with F3 held, then prints the F3 lines.
package net.minecraft.client;

import static org.lwjgl.glfw.GLFW.*;

import java.util.function.Consumer;

import net.minecraft.client.gui.components.DebugScreenOverlay;
import net.minecraft.network.chat.Component;

public class Minecraft {
    public final KeyboardHandler keyboardHandler = new KeyboardHandler(this);
    public LocalPlayer player = new LocalPlayer();
    private final DebugScreenOverlay debugOverlay = new DebugScreenOverlay(this);
    public DebugScreenOverlay getDebugOverlay() { return debugOverlay; }
    public boolean debugClientMetricsStart(Consumer<Component> feedback) { feedback.accept(Component.literal("Started")); return true; }
    /**
     * This is fixed at true here, unlike the game, where it follows the reduced debug info option
     * or the player's reduced-info flag.
     */
    public boolean showOnlyReducedInfo() { return true; }
    public void press(int key, int action) { keyboardHandler.keyPress(0, key, 0, action, 0); }
    public static void main(String[] args) {
        Minecraft minecraft = new Minecraft();
        minecraft.press(GLFW_KEY_F3, GLFW_PRESS);
        for (String key : args) minecraft.press(key.charAt(0), GLFW_PRESS);
        minecraft.press(GLFW_KEY_F3, GLFW_RELEASE);
        minecraft.debugOverlay.getGameInformation().forEach(System.out::println);
    }
    public static class LocalPlayer {
        public void displayClientMessage(Component message, boolean actionBar) { System.out.println(message.getString()); }
    }
}
