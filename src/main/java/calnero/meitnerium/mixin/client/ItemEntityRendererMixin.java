/*
 * Stops item entities from being drawn while Config.Entity.renderItems reads false, by cancelling
 * the render method at its head. The handler takes only the CallbackInfo, since Mixin lets an
 * @Inject handler leave out the target's arguments.
 */
package calnero.meitnerium.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_916;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import calnero.meitnerium.Config;

@Environment(EnvType.CLIENT)
@Mixin(class_916.class)
public class ItemEntityRendererMixin {
    @Inject(
            at = @At("HEAD"),
            method = "render(Lnet/minecraft/entity/ItemEntity;FFLnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumerProvider;I)V",
            cancellable = true)
    void render(CallbackInfo ci) {
        if (!Config.Entity.renderItems.get())
            ci.cancel();
    }
}
