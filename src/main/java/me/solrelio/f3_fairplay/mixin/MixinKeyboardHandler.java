/*
 * Intercepts debug key handling to refuse profiling, pie chart navigation and chart toggles, and
 * switches off any profiler, FPS or network chart on every F3 key event. The checks in
 * handleDebugKeys run in order: L is refused first, and digits 1 to 3 reach the chart-toggle case
 * only when no profiler chart is showing. Both injections share clearBlockedDebugCharts, and each
 * refusal shows an action-bar message when a player exists.
 */
package me.solrelio.f3_fairplay.mixin;

import net.minecraft.client.KeyboardHandler;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.DebugScreenOverlay;
import net.minecraft.network.chat.Component;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(KeyboardHandler.class)
public class MixinKeyboardHandler {
    @Shadow
    @Final
    private Minecraft minecraft;

    @Inject(method = "handleDebugKeys", at = @At("HEAD"), cancellable = true)
    private void blockDebugShortcuts(int key, CallbackInfoReturnable<Boolean> cir) {
        if (key == GLFW.GLFW_KEY_L) {
            notifyBlocked("F3 Fairplay blocked debug profiling.");
            // Setting a return value at HEAD cancels the call, so the game's own handling of the
            // key never runs.
            cir.setReturnValue(true);
            return;
        }

        // While the profiler chart is open, every digit key is refused here, including 1 to 3.
        if (minecraft.getDebugOverlay().showProfilerChart()
                && key >= GLFW.GLFW_KEY_0
                && key <= GLFW.GLFW_KEY_9) {
            notifyBlocked("F3 Fairplay blocked pie chart navigation.");
            cir.setReturnValue(true);
            return;
        }

        if (key == GLFW.GLFW_KEY_1
                || key == GLFW.GLFW_KEY_2
                || key == GLFW.GLFW_KEY_3) {
            clearBlockedDebugCharts();
            notifyBlocked("F3 Fairplay blocked debug charts.");
            cir.setReturnValue(true);
        }
    }

    @Inject(method = "keyPress", at = @At("RETURN"))
    private void clearBlockedDebugCharts(long windowPointer, int key, int scanCode, int action,
            int modifiers, CallbackInfo ci) {
        if (key != GLFW.GLFW_KEY_F3) {
            return;
        }

        boolean blockedCharts = clearBlockedDebugCharts();
        // Every F3 event clears the charts, but the message appears only on release, so a press on
        // its own stays silent.
        if (action == GLFW.GLFW_RELEASE && blockedCharts) {
            notifyBlocked("F3 Fairplay blocked debug charts.");
        }
    }

    /**
     * Loops rather than toggling once so each chart ends up off whatever its starting state; the
     * result reports whether any chart was on before clearing.
     */
    private boolean clearBlockedDebugCharts() {
        DebugScreenOverlay overlay = minecraft.getDebugOverlay();
        boolean blockedCharts = overlay.showProfilerChart()
                || overlay.showFpsCharts()
                || overlay.showNetworkCharts();

        while (overlay.showProfilerChart()) {
            overlay.toggleProfilerChart();
        }
        while (overlay.showFpsCharts()) {
            overlay.toggleFpsCharts();
        }
        while (overlay.showNetworkCharts()) {
            overlay.toggleNetworkCharts();
        }

        return blockedCharts;
    }

    private void notifyBlocked(String message) {
        // With no player, the key is still blocked but no message is shown; passing true sends the
        // text to the action bar rather than chat.
        if (minecraft.player != null) {
            minecraft.player.displayClientMessage(Component.literal(message), true);
        }
    }
}
