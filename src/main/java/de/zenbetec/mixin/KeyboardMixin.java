/*
 * Inspects each key event at the start of method_1466 and routes it. Right shift toggles the
 * settings when it is released. A press of 7, slash or keypad divide while right shift is held is
 * swallowed and cancels that toggle. Every other event goes to the modules' onKey.
 */
package de.zenbetec.mixin;

import de.zenbetec.ZenbeTec;

import net.minecraft.class_11908;
import net.minecraft.class_309;
import net.minecraft.class_310;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_309.class)
public final class KeyboardMixin {
    @Shadow @Final
    private class_310 field_1678;

    /**
     * Static flag linking one press and release of right shift. A combo press sets it so that the
     * following release does not toggle the settings.
     */
    private static boolean rightShiftComboCancelled;

    @Inject(method = "method_1466", at = @At("HEAD"))
    private void zenbeTec$key(long window, int action, class_11908 input, CallbackInfo ci) {
        if (ZenbeTec.STATE == null) {
            return;
        }

        if (input.comp_4795() == GLFW.GLFW_KEY_RIGHT_SHIFT) {
            if (action == GLFW.GLFW_PRESS) {
                rightShiftComboCancelled = false;
            } else if (action == GLFW.GLFW_RELEASE) {
                // For example, press right shift, press 7, then release right shift: the flag is
                // true, so no toggle happens.
                if (!rightShiftComboCancelled) {
                    ZenbeTec.STATE.toggleSettings();
                }
                rightShiftComboCancelled = false;
            }
            return;
        }

        // Whether right shift is held is read directly from GLFW for this window, because right
        // shift's own events return above.
        if (action == GLFW.GLFW_PRESS
                && (input.comp_4795() == GLFW.GLFW_KEY_7
                || input.comp_4795() == GLFW.GLFW_KEY_SLASH
                || input.comp_4795() == GLFW.GLFW_KEY_KP_DIVIDE)
                && GLFW.glfwGetKey(window, GLFW.GLFW_KEY_RIGHT_SHIFT) == GLFW.GLFW_PRESS) {
            rightShiftComboCancelled = true;
            return;
        }

        ZenbeTec.STATE.modules().onKey(input.comp_4795(), action);
    }
}
