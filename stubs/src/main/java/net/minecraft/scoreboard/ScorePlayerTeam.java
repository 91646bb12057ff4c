// Stand-in for Minecraft's ScorePlayerTeam.
package net.minecraft.scoreboard;

public class ScorePlayerTeam {
    private final Integer rgb;

    public ScorePlayerTeam(Integer rgb) {
        this.rgb = rgb;
    }

    public Colour func_178775_l() { return new Colour(); }

    public class Colour {
        public Integer func_211163_e() { return rgb; }
    }
}
