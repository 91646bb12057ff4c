/*
 * Lets the player mark a block with a key and share it with teammates through chat. A client tick
 * drains key presses, ray-traces up to 200 blocks along the view, stores the hit as the local
 * marker in the player's team color, and sends its coordinates as a chat line. Incoming lines in
 * that format are hidden, and if the sender is found in the tab list and is on the local player's
 * team, a marker is stored under their name. Each frame draws a beam at the local marker and at
 * every stored teammate marker.
 */
package com.example.bedwarsbetter;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(BedwarsBetter.MODID)
public class BedwarsBetter {
    public static final String MODID = "bedwarsbetter";
    /**
     * Assigned in setupClient and read by onClientTick, so client setup must run before the tick
     * handler uses it.
     */
    private static KeyBinding markKey;
    /**
     * Null until the first block hit, then replaced by each new mark; nothing clears it.
     */
    private static BlockPos currentMarker = null;
    /**
     * Packed as 0xRRGGBB; stays white until a mark picks up a team color.
     */
    private static int markerColor = 0xFFFFFF;
    /**
     * Keyed by sender name, so each teammate keeps only their latest marker; entries are never
     * removed.
     */
    private static final Map<String, MarkerInfo> teamMarkers = new HashMap<>();
    /**
     * Same shape that setMarker sends: "BedwarsBetter 10 -64 5" yields groups 10, -64 and 5, and
     * find() accepts it inside a longer line with a name prefix.
     */
    private static final Pattern MARKER_PATTERN = Pattern.compile("BedwarsBetter (-?\\d+) (-?\\d+) (-?\\d+)");
    /**
     * matches() must cover the whole text, hence the leading and trailing .*.
     */
    private static final Pattern CHAT_DELAY_PATTERN = Pattern.compile(".*Писать в чат можно через.*секунд.*");

    public BedwarsBetter() {
        // Setup arrives on the mod bus, while tick, chat and render events arrive on the Forge
        // bus.
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setupClient);
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void setupClient(final FMLClientSetupEvent event) {
        markKey = new KeyBinding("key.bedwarsbetter.mark", 82, "key.categories.gameplay");
        ClientRegistry.registerKeyBinding(markKey);
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase == TickEvent.Phase.END && Minecraft.func_71410_x().field_71439_g != null) {
            // Drains every press queued this tick; presses made while a screen is open are
            // consumed but ignored.
            while (markKey.func_151468_f()) {
                if (Minecraft.func_71410_x().field_71462_r == null) {
                    performRayTrace();
                }
            }
        }
    }

    private void performRayTrace() {
        Minecraft mc = Minecraft.func_71410_x();
        Vector3d eyePos = mc.field_71439_g.func_174824_e(1.0F);
        Vector3d lookVec = mc.field_71439_g.func_70676_i(1.0F);
        double range = 200.0; // Дистанция луча
        // End point is eye plus look times 200: looking along +X from eye x=0 ends at x=200.
        Vector3d endPos = eyePos.func_72441_c(lookVec.field_72450_a * range, lookVec.field_72448_b * range, lookVec.field_72449_c * range);
        // Fluids are ignored, so the ray passes through water and lava to the block behind.
        RayTraceResult result = mc.field_71441_e.func_217299_a(new RayTraceContext(
                eyePos, endPos, RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, mc.field_71439_g));
        
        // Aiming at empty sky gives no block hit, leaving the old marker in place.
        if (result != null && result.func_216346_c() == RayTraceResult.Type.BLOCK) {
            // Получаем BlockPos
            BlockPos pos = ((BlockRayTraceResult) result).func_216350_a();
            setMarker(pos);
        }
    }

    private void setMarker(BlockPos pos) {
        currentMarker = pos;
        Minecraft mc = Minecraft.func_71410_x();
        // A player with no team keeps the white default.
        ScorePlayerTeam team = mc.field_71441_e.func_96441_U().func_96509_i(mc.field_71439_g.func_195047_I_());
        int color = 0xFFFFFF;
        // A formatting with no color value returns null, which also keeps white.
        if (team != null && team.func_178775_l().func_211163_e() != null) {
            color = team.func_178775_l().func_211163_e();
        }
        markerColor = color;
        String msg = "BedwarsBetter " + pos.func_177958_n() + " " + pos.func_177956_o() + " " + pos.func_177952_p();
        // Sent as ordinary chat, which is how teammates receive it; the echo back to this client
        // is hidden by onChatReceived.
        mc.field_71439_g.func_71165_d(msg);
    }

    @SubscribeEvent
    public void onChatReceived(ClientChatReceivedEvent event) {
        String text = event.getMessage().getString();
        // Cooldown notices are hidden before any marker parsing.
        if (CHAT_DELAY_PATTERN.matcher(text).matches()) {
            event.setCanceled(true);
            return;
        }
        if (text.contains("BedwarsBetter")) {
            Matcher matcher = MARKER_PATTERN.matcher(text);
            if (matcher.find()) {
                // A coordinate outside int range makes parseInt throw; the catch then leaves the
                // line visible and stores nothing.
                try {
                    int x = Integer.parseInt(matcher.group(1));
                    int y = Integer.parseInt(matcher.group(2));
                    int z = Integer.parseInt(matcher.group(3));
                    Minecraft mc = Minecraft.func_71410_x();
                    String senderName = null;
                    // Splitting on spaces and chat punctuation turns forms such as "<Name>" or
                    // "[Team] Name:" into bare words.
                    String[] words = text.split("[\\s:<>\\[\\]\\(\\)\\*\\!\\?]+");
                    // The first word matching a tab-list name, ignoring case, is taken as the
                    // sender, stored in tab-list casing.
                    for (String word : words) {
                        if (word.isEmpty() || word.equals("BedwarsBetter")) continue;
                        for (NetworkPlayerInfo info : mc.func_147114_u().func_175106_d()) {
                            if (word.equalsIgnoreCase(info.func_178845_a().getName())) {
                                senderName = info.func_178845_a().getName();
                                break;
                            }
                        }
                        if (senderName != null) break;
                    }
                    // Own lines store nothing, since currentMarker already holds the local mark.
                    if (senderName != null && !senderName.equals(mc.field_71439_g.func_195047_I_())) {
                        ScorePlayerTeam myTeam = mc.field_71441_e.func_96441_U().func_96509_i(mc.field_71439_g.func_195047_I_());
                        ScorePlayerTeam senderTeam = mc.field_71441_e.func_96441_U().func_96509_i(senderName);
                        // A sender with no team gives null, which never equals myTeam.
                        if (myTeam != null && myTeam.equals(senderTeam)) {
                            int color = 0xFFFFFF;
                            if (senderTeam.func_178775_l().func_211163_e() != null) {
                                color = senderTeam.func_178775_l().func_211163_e();
                            }
                            teamMarkers.put(senderName, new MarkerInfo(new BlockPos(x, y, z), color));
                        }
                    }
                    // Cancelled whether or not a marker was stored, so own lines and other teams'
                    // lines are hidden too.
                    event.setCanceled(true);
                } catch (Exception e) {
                    // Ошибка парсинга
                }
            }
        }
    }

    @SubscribeEvent
    public void onRenderWorld(RenderWorldLastEvent event) {
        // All beams share the event's matrix stack; renderBeam restores it after each one.
        if (currentMarker != null) {
            MarkerRenderer.renderBeam(event.getMatrixStack(), currentMarker, markerColor);
        }
        for (MarkerInfo info : teamMarkers.values()) {
            MarkerRenderer.renderBeam(event.getMatrixStack(), info.pos, info.color);
        }
    }

    private static class MarkerInfo {
        BlockPos pos;
        int color;
        
        MarkerInfo(BlockPos pos, int color) {
            this.pos = pos;
            this.color = color;
        }
    }
}
