/*
 * Hooks two methods of class_329. After method_1753 finishes, the modules held by ZenbeTec.STATE
 * draw onto the same context. Before method_1736 runs, the call is cancelled whenever
 * CrosshairModule reports that the vanilla crosshair should be hidden.
 */
package de.zenbetec.mixin;

import de.zenbetec.ZenbeTec;
import de.zenbetec.client.module.impl.CrosshairModule;

import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public final class InGameHudMixin {
    @Inject(method = "method_1753", at = @At("TAIL"))
    private void zenbeTec$hud(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        // Drawing is skipped while ZenbeTec.STATE is null. Otherwise the draw context and the
        // value of tickCounter.method_60637(true) go to onHud.
        if (ZenbeTec.STATE != null) {
            ZenbeTec.STATE.modules().onHud(context, tickCounter.method_60637(true));
        }
    }

    @Inject(method = "method_1736", at = @At("HEAD"), cancellable = true)
    private void zenbeTec$crosshair(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        if (CrosshairModule.shouldHideVanillaCrosshair()) {
            ci.cancel();
        }
    }
}
