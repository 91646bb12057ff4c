// Stand-in for Minecraft's RayTraceContext.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3d;

public class RayTraceContext {
    public final Vector3d start;
    public final Vector3d end;

    /**
     * Block mode, fluid mode and entity are ignored.
     */
    public RayTraceContext(Vector3d start, Vector3d end, BlockMode blockMode, FluidMode fluidMode, Object entity) {
        this.start = start;
        this.end = end;
    }

    public enum BlockMode { OUTLINE }

    public enum FluidMode { NONE }
}
