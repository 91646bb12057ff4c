/*
 * Draws a beacon-style beam at a block in a given RGB color during a world-render event. It moves
 * the matrix stack from the camera to the block, unpacks the color into float channels, queues the
 * beam through the vanilla beacon renderer and draws that buffer at once, then restores the stack.
 */
package com.example.bedwarsbetter;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.tileentity.BeaconTileEntityRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;

public class MarkerRenderer {
    private static final ResourceLocation BEAM_TEXTURE = new ResourceLocation("textures/entity/beacon_beam.png");

    public static void renderBeam(MatrixStack matrixStack, BlockPos pos, int color) {
        Minecraft mc = Minecraft.func_71410_x();
        // Позиция камеры
        Vector3d view = mc.field_71460_t.func_215316_n().func_216785_c();
        
        // Paired with the pop at the end, so the caller's stack is unchanged after each call.
        matrixStack.func_227860_a_();
        // Синтаксис: func_227861_a_(x, y, z)
        matrixStack.func_227861_a_(
            pos.func_177958_n() - view.field_72450_a, 
            pos.func_177956_o() - view.field_72448_b, 
            pos.func_177952_p() - view.field_72449_c
        );
        
        // For 0xFF8000: r=1.0, g=128/255≈0.50, b=0.
        float r = (color >> 16 & 255) / 255.0F;
        float g = (color >> 8 & 255) / 255.0F;
        float b = (color & 255) / 255.0F;
        
        IRenderTypeBuffer.Impl buffer = mc.func_228019_au_().func_228487_b_();
        
        // Beam starts at offset 0 and rises 256 blocks, with radii 0.2 for the core and 0.25 for
        // the glow.
        BeaconTileEntityRenderer.func_228842_a_(
            matrixStack, 
            buffer, 
            BEAM_TEXTURE, 
            mc.func_184121_ak(), 
            1.0F, 
            mc.field_71441_e.func_82737_E(), 
            0, 
            256, 
            new float[]{r, g, b}, 
            0.2F, 
            0.25F
        );
        // Отрисовываем накопленный луч
        buffer.func_228462_a_(RenderType.func_228637_a_(BEAM_TEXTURE, true));
        
        matrixStack.func_227865_b_();
    }
}
