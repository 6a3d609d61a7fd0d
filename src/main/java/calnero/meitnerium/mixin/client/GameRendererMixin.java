/*
 * Four HEAD injections into class_757 each cancel one effect while its Config.UI flag is off: the
 * hurt tilt, the view bob, the floating item and the hand. Each handler only reads its flag, so a
 * toggle applies on the next call with no reload.
 */
package calnero.meitnerium.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_332;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_757;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import calnero.meitnerium.Config;

@Environment(EnvType.CLIENT)
@Mixin(class_757.class)
public class GameRendererMixin {
    @Inject(
            at = @At("HEAD"),
            method = "tiltViewWhenHurt",
            cancellable = true)
    void tRender(class_4587 matrices, float tickDelta, CallbackInfo ci) {
        if (!Config.UI.renderShake.get())
            ci.cancel();
    }

    @Inject(
            at = @At("HEAD"),
            method = "bobView",
            cancellable = true)
    void bRender(class_4587 matrices, float tickDelta, CallbackInfo ci) {
        if (!Config.UI.renderBob.get())
            ci.cancel();
    }

    @Inject(
            at = @At("HEAD"),
            method = "renderFloatingItem",
            cancellable = true)
    void fRender(class_332 context, float tickDelta, CallbackInfo ci) {
        if (!Config.UI.renderFloatingItem.get())
            ci.cancel();
    }

    /**
     * The handler's parameters repeat renderHand's full argument list before the CallbackInfo.
     * Mixin requires either all of the target's arguments or none of them.
     */
    @Inject(
            at = @At("HEAD"),
            method = "renderHand",
            cancellable = true)
    void hRender(class_4184 camera, float tickDelta, Matrix4f matrix4f, CallbackInfo ci) {
        if (!Config.UI.renderHand.get())
            ci.cancel();
    }
}
