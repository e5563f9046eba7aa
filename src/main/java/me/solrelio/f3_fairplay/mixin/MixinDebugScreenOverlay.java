/*
 * Trims the debug overlay's game information list after the game builds it, removing each line
 * whose prefix marks it for hiding.
 */
package me.solrelio.f3_fairplay.mixin;

import java.util.List;

import net.minecraft.client.gui.components.DebugScreenOverlay;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(DebugScreenOverlay.class)
public class MixinDebugScreenOverlay {
    @Inject(method = "getGameInformation", at = @At("RETURN"))
    private void stripLeakProneDebugLines(CallbackInfoReturnable<List<String>> cir) {
        // Removes entries from the returned list in place, so this depends on that list being
        // mutable.
        cir.getReturnValue().removeIf(MixinDebugScreenOverlay::shouldHideGameLine);
    }

    /**
     * Prefix matching is case sensitive: a line starting "SC: 12" is hidden, while "sc: 12" stays.
     */
    private static boolean shouldHideGameLine(String line) {
        return line.startsWith("C:") // chunks
                || line.startsWith("E:") // entities
                || line.startsWith("P:") // particles
                || line.startsWith("SC:")
                || line.startsWith("Debug: Pie"); // debug chart key hints
    }
}
