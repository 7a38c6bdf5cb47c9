/*
 * Lets modules move the camera. After method_19321 has placed the camera, its position from
 * method_19326 goes into a CameraEvent, the module manager's onCamera may rewrite the coordinates,
 * and method_19327 writes the result back. While ZenbeTec.STATE is null, the game's own position
 * stays.
 */
package de.zenbetec.mixin;

import de.zenbetec.ZenbeTec;
import de.zenbetec.client.event.CameraEvent;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_4184;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4184.class)
public abstract class CameraMixin {
    @Shadow
    protected abstract void method_19327(double x, double y, double z);

    @Shadow
    public abstract class_243 method_19326();

    /**
     * Runs after the game placed the camera, so modules such as Freecam can move it elsewhere.
     */
    @Inject(method = "method_19321", at = @At("TAIL"))
    private void zenbeTec$camera(class_1937 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickProgress, CallbackInfo ci) {
        if (ZenbeTec.STATE != null) {
            CameraEvent event = new CameraEvent(method_19326());
            ZenbeTec.STATE.modules().onCamera(event);
            // The position is written back even when no module changed the event; it is then set
            // to the same place again.
            method_19327(event.x, event.y, event.z);
        }
    }
}
