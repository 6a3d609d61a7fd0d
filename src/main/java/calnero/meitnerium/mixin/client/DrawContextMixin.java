/*
 * Suppresses ordered tooltips while Config.UI.renderTooltip is off by cancelling
 * drawOrderedTooltip before it draws anything.
 */
package calnero.meitnerium.mixin.client;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_5481;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import calnero.meitnerium.Config;

@Environment(EnvType.CLIENT)
@Mixin(class_332.class)
public class DrawContextMixin {

    @Inject(
            at = @At("HEAD"),
            method = "drawOrderedTooltip",
            cancellable = true)
    void tooltip(class_327 textRenderer, List<? extends class_5481> text, int x, int y, CallbackInfo ci) {
        // The flag is read on every call, so a change takes effect on the next tooltip.
        if (!Config.UI.renderTooltip.get())
            ci.cancel();
    }
}
