/*
 * Lets two config toggles suppress the client's fire and underwater overlays: each static handler
 * is injected at the head of its overlay method and cancels that call while its toggle reads
 * false, so the method returns before drawing anything. Both toggles are read on every call, so a
 * change applies from the next call on.
 */
package calnero.meitnerium.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4603;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import calnero.meitnerium.Config;

@Environment(EnvType.CLIENT)
@Mixin(class_4603.class)
public class InGameOverlayRendererMixin {
    /**
     * Both overlay methods are static in the game, so their handlers are static too.
     */
    @Inject(
            at = @At("HEAD"),
            method = "renderFireOverlay",
            cancellable = true)
    static void fire(class_310 client, class_4587 matrices, CallbackInfo ci) {
        if (!Config.UI.renderFire.get())
            ci.cancel();
    }

    @Inject(
            at = @At("HEAD"),
            method = "renderUnderwaterOverlay",
            cancellable = true)
    static void underwater(class_310 client, class_4587 matrices, CallbackInfo ci) {
        if (!Config.UI.renderUnderwater.get())
            ci.cancel();
    }
}
