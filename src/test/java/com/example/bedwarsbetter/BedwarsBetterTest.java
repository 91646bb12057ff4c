/*
 * Checks the BedwarsBetter mod end to end through the helpers in Main. The mod is loaded once.
 * Each test starts a new world for player Me and captures standard output, so the chat lines the
 * player sends and the beams the renderer prints can be matched as text. A mark is made by
 * pressing key 82 and posting a client tick, hidden() reports whether a chat line was cancelled,
 * and beams() posts one world render. Beam positions are the marked block minus the camera
 * position, and colours are the team's RGB bytes over 255.
 */
package com.example.bedwarsbetter;

import static net.minecraft.client.main.Main.*;
import static net.minecraftforge.event.TickEvent.Phase.*;
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;

public class BedwarsBetterTest {
    /**
     * JUnit builds a new instance for each test, so each test starts with an empty buffer.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @BeforeClass
    public static void loadMod() throws Exception {
        load(BedwarsBetter.class.getName());
    }

    @Before
    public void setUp() {
        start("Me");
        System.setOut(new PrintStream(out));
    }

    private String beams() {
        MatrixStack stack = new MatrixStack();
        render(stack);
        // Fails if the mod's render handler leaves a push without its matching pop.
        assertArrayEquals(new double[3], stack.translation(), 0);
        return out.toString();
    }

    @Test
    public void loadRegistersMarkKeyOnR() {
        KeyBinding.press(82);
        // Calling the press check directly consumes the press, and get(0) relies on the mod's
        // binding being the first one registered.
        assertTrue(KeyBinding.REGISTERED.get(0).func_151468_f());
    }

    @Test
    public void markSendsHitBlockAndDrawsIt() {
        join(0xFF5555, "Me");
        mc.field_71441_e.blocks.add(new BlockPos(0, 64, 150));
        press(END);
        // Block (0,64,150) minus eyes and camera at (0.5,64.5,0.5) gives -0.5 -0.5 149.5; 0x55 is
        // 85, and 85/255 prints as 0.333.
        assertTrue(beams().contains("<Me> BedwarsBetter 0 64 150\nbeam at -0.5 -0.5 149.5, 256 high, colour 1.000 0.333 0.333"));
    }

    @Test
    public void markSkipsMissScreenAndStartPhase() {
        mc.field_71441_e.blocks.add(new BlockPos(0, 64, 201));
        // z=201 is missed while z=150 was hit, so the trace from z=0.5 reaches at least 149.5 but
        // less than 200.5 blocks.
        press(END);
        mc.field_71441_e.blocks.add(new BlockPos(0, 64, 30));
        mc.field_71462_r = "screen";
        press(END);
        mc.field_71462_r = null;
        press(START);
        assertEquals("", out.toString());
        // No key is pressed here, so the mark comes from a press that one of the skipped ticks
        // left pending.
        tick(END);
        // Me has no team in this test, so the beam is white.
        assertTrue(beams().startsWith("<Me> BedwarsBetter 0 64 30\nbeam at -0.5 -0.5 29.5, 256 high, colour 1.000 1.000 1.000\n"));
    }

    @Test
    public void teammateMarksAreDrawnAndMarkerLinesHidden() {
        join(0xFF5555, "Me", "Dave", "Hal");
        join(0x5555FF, "Eve");
        assertTrue(hidden("Eve: BedwarsBetter 1 1 1"));
        assertTrue(hidden("Zed: BedwarsBetter 2 2 2"));
        assertTrue(hidden("Me: BedwarsBetter 3 3 3"));
        assertTrue(hidden("Dave: BedwarsBetter 4 4 4"));
        assertTrue(hidden("Dave: BedwarsBetter 5 5 -5"));
        // Eleven digits overflow an int, so the line is not taken as a marker and stays shown.
        assertFalse(hidden("Dave: BedwarsBetter 99999999999 6 6"));
        assertTrue(hidden("<Hal> BedwarsBetter 8 8 8"));
        // Moves Me and Finn into a team with no colour. Dave and Hal stay red, yet their earlier
        // marks are still drawn, so the teammate check is made when a line arrives.
        join(null, "Me", "Finn");
        assertTrue(hidden("Finn: BedwarsBetter 7 7 7"));
        String beams = beams();
        // Rules out beams with x from 0.5 to 3.5: the other team's mark, the mark from a player
        // with no team, Me's own mark, and Dave's first mark, which his second replaced.
        assertFalse(beams.matches("(?s).*beam at [0-3]\\.5 .*"));
        // Dave's (5,5,-5) minus the camera at (0.5,64.5,0.5).
        assertTrue(beams.contains("beam at 4.5 -59.5 -5.5, 256 high, colour 1.000 0.333 0.333"));
        // Finn's team has no colour, so his beam is drawn white.
        assertTrue(beams.contains("beam at 6.5 -57.5 6.5, 256 high, colour 1.000 1.000 1.000"));
        // Hal's mark, sent in the <Name> form.
        assertTrue(beams.contains("beam at 7.5 -56.5 7.5, 256 high, colour 1.000 0.333 0.333"));
    }

    @Test
    public void coolDownLineIsHiddenAndOrdinaryLineShown() {
        assertTrue(hidden("[!] Писать в чат можно через 2 секунд."));
        assertFalse(hidden("Bob: gg"));
    }

    @Test
    public void beamIsPlacedRelativeToCamera() {
        join(0xFFAA00, "Me", "Gus");
        hidden("Gus: BedwarsBetter 10 64 10");
        mc.field_71460_t.camera = new Vector3d(2, 60, 2);
        // (10,64,10) minus the camera at (2,60,2) is (8,4,8); 0xAA is 170, and 170/255 prints as
        // 0.667.
        assertTrue(beams().contains("beam at 8.0 4.0 8.0, 256 high, colour 1.000 0.667 0.000"));
    }
}
