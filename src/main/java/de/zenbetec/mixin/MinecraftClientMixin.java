/*
 * Runs the modules' onClientTick after method_1574 of class_310 returns, and skips it while
 * ZenbeTec.STATE is null.
 */
package de.zenbetec.mixin;

import de.zenbetec.ZenbeTec;

import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_310.class)
public final class MinecraftClientMixin {
    @Inject(method = "method_1574", at = @At("TAIL"))
    private void zenbeTec$tick(CallbackInfo ci) {
        if (ZenbeTec.STATE != null) {
            ZenbeTec.STATE.modules().onClientTick();
        }
    }
}
