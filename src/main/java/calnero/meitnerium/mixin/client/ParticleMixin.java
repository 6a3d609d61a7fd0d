/*
 * Stops new particles from being created while Config.World.renderParticles is off, by cancelling
 * createParticle at its start.
 */
package calnero.meitnerium.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_702;
import net.minecraft.class_703;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import calnero.meitnerium.Config;

@Environment(EnvType.CLIENT)
@Mixin(class_702.class)
public class ParticleMixin {
    @Inject(
            at = @At("HEAD"),
            method = "createParticle",
            cancellable = true)
    void addP(CallbackInfoReturnable<class_703> cir) {
        // Cancelling a returnable callback with no value set makes createParticle return early
        // with null instead of a new particle.
        if (!Config.World.renderParticles.get())
            cir.cancel();
    }

}
