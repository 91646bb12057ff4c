// Stand-in for the game's launcher: loads the @Mod class and plays a short game for it.
package net.minecraft.client.main;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class Main {
    public static final Minecraft mc = Minecraft.func_71410_x();

    /**
     * Plays a fixed scene for the mod class named in args[0] and prints which chat lines it hides,
     * instead of starting the game.
     */
    public static void main(String[] args) throws Exception {
        load(args[0]);
        start("Alice");
        mc.field_71441_e.blocks.add(new BlockPos(0, 64, 10));
        join(0xFF5555, "Alice", "Bob");
        join(0x5555FF, "Carol");
        press(TickEvent.Phase.END);
        for (String line : new String[] {"Bob: BedwarsBetter 5 70 -3", "Carol: BedwarsBetter 20 64 20",
                "Писать в чат можно через 3 секунд", "Bob: gg"}) {
            System.out.println((hidden(line) ? "hidden: " : "shown: ") + line);
        }
        render(new MatrixStack());
    }

    /**
     * Builds the mod with its no-argument constructor and posts client setup at once, without
     * Forge's mod discovery.
     */
    public static void load(String modClassName) throws Exception {
        Class.forName(modClassName).getConstructor().newInstance();
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());
    }

    public static void start(String playerName) {
        Vector3d eyes = new Vector3d(0.5, 64.5, 0.5);
        mc.field_71439_g = new Minecraft.Player(playerName, eyes, new Vector3d(0, 0, 1));
        mc.field_71460_t.camera = eyes;
        mc.field_71441_e = new Minecraft.World();
    }

    public static void join(Integer rgb, String... names) {
        ScorePlayerTeam team = new ScorePlayerTeam(rgb);
        for (String name : names) {
            mc.players.add(new NetworkPlayerInfo(name));
            mc.field_71441_e.teams.put(name, team);
        }
    }

    public static void press(TickEvent.Phase phase) {
        KeyBinding.press(82);
        tick(phase);
    }

    public static void tick(TickEvent.Phase phase) { MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(phase)); }

    public static boolean hidden(String line) {
        ClientChatReceivedEvent event = new ClientChatReceivedEvent(() -> line);
        MinecraftForge.EVENT_BUS.post(event);
        return event.isCanceled();
    }

    public static void render(MatrixStack stack) { MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(stack)); }
}
