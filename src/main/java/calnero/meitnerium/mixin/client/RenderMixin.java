/*
 * Applies two entity toggles to class_922. Its full render is cancelled while renderEntities is
 * off, and getShadowRadius reports 0 while renderShadow is off.
 */
package calnero.meitnerium.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import calnero.meitnerium.Config;

@Environment(EnvType.CLIENT)
@Mixin(class_922.class)
public class RenderMixin {

    /**
     * The full descriptor selects the one render overload with these parameter types.
     */
    @Inject(
            at = @At("HEAD"),
            method = "render(Lnet/minecraft/entity/LivingEntity;FFLnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumerProvider;I)V",
            cancellable = true)
    void render(CallbackInfo ci) {
        if (!Config.Entity.renderEntities.get())
            ci.cancel();
    }

    @Inject(
            at = @At("HEAD"),
            method = "getShadowRadius(Lnet/minecraft/entity/Entity;)F",
            cancellable = true)
    void noShadow(class_1297 entity, CallbackInfoReturnable<Float> cir) {
        // setReturnValue on a cancellable callback returns at once, so 0f replaces the computed
        // radius. With the flag on, the original calculation runs.
        if (!Config.Entity.renderShadow.get())
            cir.setReturnValue(0f);
    }
}
