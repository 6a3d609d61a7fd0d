package calnero.meitnerium.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_957;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

import calnero.meitnerium.Config;

@Environment(EnvType.CLIENT)
@Mixin(class_957.class)
public class TntMinecartEntityRendererMixin {
    /**
     * Lit TNT's block still draws with the toggle off; only its white flash is left out.
     */
    @ModifyVariable(
            at = @At("HEAD"),
            method = "renderFlashingBlock",
            argsOnly = true)
    private static boolean flash(boolean drawFlash) {
        // The argument is picked by type alone, so the target must keep exactly one boolean
        // argument. A false flag stays false whatever the toggle holds.
        return drawFlash && Config.World.renderTntFlash.get();
    }
}
