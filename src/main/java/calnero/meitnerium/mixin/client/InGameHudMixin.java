/*
 * Hides the main HUD by cancelling renderMainHud at its start while Config.UI.renderMainHud is
 * off. Other methods of class_329 are not touched.
 */
package calnero.meitnerium.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import calnero.meitnerium.Config;

@Environment(EnvType.CLIENT)
@Mixin(class_329.class)
public class InGameHudMixin {
    @Inject(
            at = @At("HEAD"),
            method = "renderMainHud",
            cancellable = true)
    void mainhud(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        if (!Config.UI.renderMainHud.get())
            ci.cancel();
    }
}
