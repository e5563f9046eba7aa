/*
 * Forces two Minecraft client methods to return false at their start, skipping their bodies: the
 * debug metrics start call and the reduced debug info check.
 */
package me.solrelio.f3_fairplay.mixin;

import net.minecraft.client.Minecraft;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Minecraft.class)
public class MixinMinecraft {
    @Inject(method = "debugClientMetricsStart", at = @At("HEAD"), cancellable = true)
    private void disableProfilerShortcut(CallbackInfoReturnable<Boolean> cir) {
        // Returning false before the body runs means metrics collection never starts through this
        // method.
        cir.setReturnValue(false);
    }

    @Inject(method = "showOnlyReducedInfo", at = @At("HEAD"), cancellable = true)
    private void alwaysShowFullDebugInfo(CallbackInfoReturnable<Boolean> cir) {
        cir.setReturnValue(false);
    }
}
