// Stand-in of the server.
package net.minecraft.server.v1_7_R4;

import org.bukkit.craftbukkit.v1_7_R4.CraftServer;

public class PlayerConnection {
	private final String name;
	public PlayerConnection(String name) { this.name = name; }
	/**
	 * Prints the packet instead of sending it to the client.
	 */
	public void sendPacket(Packet packet) { CraftServer.out.accept(name + " gets " + packet); }
}
