/*
 * Hides entity name labels by cancelling renderLabelIfPresent at its start while
 * Config.Entity.renderNametags is off. The /meitnerium:nametag command and the Nametags menu row
 * both flip that flag.
 */
package calnero.meitnerium.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_897;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import calnero.meitnerium.Config;

@Environment(EnvType.CLIENT)
@Mixin(class_897.class)
public class EntityRendererMixin {
    @Inject(
            at = @At("HEAD"),
            method = "renderLabelIfPresent",
            cancellable = true)
    void renderLabel(CallbackInfo ci) {
        if (!Config.Entity.renderNametags.get()) {
            ci.cancel();
        }
    }

}
