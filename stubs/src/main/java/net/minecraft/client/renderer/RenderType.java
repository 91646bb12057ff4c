// Stand-in for Minecraft's RenderType.
package net.minecraft.client.renderer;

import net.minecraft.util.ResourceLocation;

public class RenderType {
    /**
     * Ignores both arguments; the game builds a beacon-beam type from them.
     */
    public static RenderType func_228637_a_(ResourceLocation texture, boolean translucent) { return new RenderType(); }
}
