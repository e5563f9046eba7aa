// Stand-in for Minecraft's keyboard: each key pressed but F3 goes to the debug keys.
package net.minecraft.client;

import org.lwjgl.glfw.GLFW;

public class KeyboardHandler {
    private final Minecraft minecraft;
    public KeyboardHandler(Minecraft minecraft) { this.minecraft = minecraft; }
    public void keyPress(long window, int key, int scanCode, int action, int modifiers) {
        if (key != GLFW.GLFW_KEY_F3 && action == GLFW.GLFW_PRESS) handleDebugKeys(key);
    }
    private boolean handleDebugKeys(int key) { return false; }
}
