// Stand-in for Minecraft's RayTraceResult.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3d;

public class RayTraceResult {
    private final Type type;
    private final Vector3d hit;

    public RayTraceResult(Type type, Vector3d hit) {
        this.type = type;
        this.hit = hit;
    }

    public Type func_216346_c() { return type; }

    public Vector3d func_216347_e() { return hit; }

    public enum Type { MISS, BLOCK }
}
