// Stand-in for Minecraft's BeaconTileEntityRenderer: prints the beam, draws nothing.
package net.minecraft.client.renderer.tileentity;

import java.util.Locale;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.util.ResourceLocation;

public class BeaconTileEntityRenderer {
    /**
     * Uses only the stack's translation, the height and the first three colours; every other
     * argument is ignored.
     */
    public static void func_228842_a_(MatrixStack matrixStack, IRenderTypeBuffer buffer, ResourceLocation texture,
            float partialTicks, float textureScale, long gameTime, int yOffset, int height, float[] colors,
            float beamRadius, float glowRadius) {
        double[] at = matrixStack.translation();
        System.out.printf(Locale.ROOT, "beam at %.1f %.1f %.1f, %d high, colour %.3f %.3f %.3f%n",
                at[0], at[1], at[2], height, colors[0], colors[1], colors[2]);
    }
}
