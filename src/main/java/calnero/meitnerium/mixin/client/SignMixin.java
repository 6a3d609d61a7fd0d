/*
 * Hides sign text by cancelling renderText of class_837 at its start while
 * Config.World.renderSignText is off. The handler declares renderText's full parameter list but
 * uses none of it. Because front is only an argument, one flag check covers both faces.
 */
package calnero.meitnerium.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2338;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_8242;
import net.minecraft.class_837;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import calnero.meitnerium.Config;

@Environment(EnvType.CLIENT)
@Mixin(class_837.class)
public class SignMixin {
    @Inject(
            at = @At("HEAD"),
            method =  "renderText",
            cancellable = true)
    void rText(class_2338 pos, class_8242 signText, class_4587 matrices, class_4597 vertexConsumers, int light, int lineHeight, int lineWidth, boolean front, CallbackInfo ci) {
        if (!Config.World.renderSignText.get())
            ci.cancel();
    }
}
