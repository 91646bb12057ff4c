// Stand-in for Minecraft's IRenderTypeBuffer: draws nothing.
package net.minecraft.client.renderer;

public interface IRenderTypeBuffer {
    class Impl implements IRenderTypeBuffer {
        public void func_228462_a_(RenderType type) {
        }
    }
}
