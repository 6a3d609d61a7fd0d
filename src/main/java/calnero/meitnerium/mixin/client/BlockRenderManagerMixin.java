/*
 * Hooks two render methods of class_761 for the world toggles. Blocks are suppressed by emptying
 * the shadowed list field_45616, and the sky by cancelling renderSky outright.
 */
package calnero.meitnerium.mixin.client;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4184;
import net.minecraft.class_761;
import net.minecraft.class_846;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import calnero.meitnerium.Config;

@Environment(EnvType.CLIENT)
@Mixin(value = class_761.class)
public class BlockRenderManagerMixin {
    @Shadow
    @Final
    private ObjectArrayList<class_846.class_851> field_45616;

    /**
     * An INVOKE target with no ordinal matches every renderLayer call inside render. While the
     * toggle is off, the list is therefore cleared before each of those calls; this handler never
     * cancels.
     */
    @Inject(
            at = @At(value = "INVOKE", target = "Lnet/minecraft/client/render/WorldRenderer;renderLayer(Lnet/minecraft/client/render/RenderLayer;DDDLorg/joml/Matrix4f;Lorg/joml/Matrix4f;)V"),
            method = "render",
            cancellable = true)
    private void rBlock(CallbackInfo ci) {
        if (!Config.World.renderBlocks.get())
            field_45616.clear();
    }

    @Inject(
            at = @At("HEAD"),
            method = "renderSky",
            cancellable = true)
    private void rSky(Matrix4f matrix4f, Matrix4f projectionMatrix, float tickDelta, class_4184 camera, boolean thickFog, Runnable fogCallback, CallbackInfo ci) {
        // Cancelling at HEAD skips the whole body of renderSky.
        if (!Config.World.renderSky.get()) {
            ci.cancel();
        }
    }

}
