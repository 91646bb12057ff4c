// Stand-in for Minecraft's BlockRayTraceResult.
package net.minecraft.util.math;

public class BlockRayTraceResult extends RayTraceResult {
    private final BlockPos pos;

    public BlockRayTraceResult(BlockPos pos) {
        // Always BLOCK; Minecraft can report MISS.
        super(Type.BLOCK);
        this.pos = pos;
    }

    public BlockPos func_216350_a() { return pos; }
}
