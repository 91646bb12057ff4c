// Stand-in for Minecraft's NetworkPlayerInfo.
package net.minecraft.client.network.play;

public class NetworkPlayerInfo {
    private final String name;

    public NetworkPlayerInfo(String name) {
        this.name = name;
    }

    /**
     * Fresh object each call, unlike Minecraft.
     */
    public Profile func_178845_a() { return new Profile(); }

    public class Profile {
        public String getName() { return name; }
    }
}
