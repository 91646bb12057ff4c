// Stand-in for the Minecraft client, also its connection and render buffers.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Player field_71439_g;
    public Object field_71462_r;
    public World field_71441_e;
    public final GameRenderer field_71460_t = new GameRenderer();
    public final List<NetworkPlayerInfo> players = new ArrayList<>();

    public static Minecraft func_71410_x() { return INSTANCE; }

    public Minecraft func_147114_u() { return this; }

    public List<NetworkPlayerInfo> func_175106_d() { return players; }

    public Minecraft func_228019_au_() { return this; }

    public IRenderTypeBuffer.Impl func_228487_b_() { return new IRenderTypeBuffer.Impl(); }

    /**
     * Always 0 here; the game gives the fraction of a tick elapsed.
     */
    public float func_184121_ak() { return 0; }

    public static class GameRenderer {
        public Vector3d camera;

        public GameRenderer func_215316_n() { return this; }

        public Vector3d func_216785_c() { return camera; }
    }

    public static class Player {
        private final String name;
        private final Vector3d eyes;
        private final Vector3d look;

        public Player(String name, Vector3d eyes, Vector3d look) {
            this.name = name;
            this.eyes = eyes;
            this.look = look;
        }

        public Vector3d func_174824_e(float partialTicks) { return eyes; }

        public Vector3d func_70676_i(float partialTicks) { return look; }

        public String func_195047_I_() { return name; }

        /**
         * Prints the line to standard output instead of sending it to the server.
         */
        public void func_71165_d(String message) { System.out.println("<" + name + "> " + message); }
    }

    public static class World {
        public final List<BlockPos> blocks = new ArrayList<>();
        public final Map<String, ScorePlayerTeam> teams = new HashMap<>();

        /**
         * Checks the ray only against the cubes listed in blocks, each as a full unit box, and
         * keeps the nearest; the game walks the blocks along the ray using their shapes.
         */
        public RayTraceResult func_217299_a(RayTraceContext context) {
            Vector3d from = context.start;
            Vector3d to = context.end;
            double[] start = {from.field_72450_a, from.field_72448_b, from.field_72449_c};
            double[] delta = {to.field_72450_a - start[0], to.field_72448_b - start[1], to.field_72449_c - start[2]};
            double first = 2;
            BlockPos hitBlock = null;
            for (BlockPos block : blocks) {
                int[] low = {block.func_177958_n(), block.func_177956_o(), block.func_177952_p()};
                double enter = 0;
                double exit = 1;
                for (int axis = 0; axis < 3; axis++) {
                    double near = (low[axis] - start[axis]) / delta[axis];
                    double far = (low[axis] + 1 - start[axis]) / delta[axis];
                    enter = Math.max(enter, Math.min(near, far));
                    exit = Math.min(exit, Math.max(near, far));
                }
                if (enter <= exit && enter < first) {
                    first = enter;
                    hitBlock = block;
                }
            }
            return hitBlock == null ? new RayTraceResult(RayTraceResult.Type.MISS) : new BlockRayTraceResult(hitBlock);
        }

        public Scoreboard func_96441_U() { return new Scoreboard(); }

        /**
         * Always 0 here; in the game it counts ticks.
         */
        public long func_82737_E() { return 0; }

        public class Scoreboard {
            public ScorePlayerTeam func_96509_i(String name) { return teams.get(name); }
        }
    }
}
