// Stand-in of the server.
package net.minecraft.server.v1_7_R4;

public class PacketPlayOutOpenWindow extends Packet {
	private final String text;
	/**
	 * Only keeps a readable line; useTitle is ignored.
	 */
	public PacketPlayOutOpenWindow(int windowId, int type, String title, int slots, boolean useTitle) { text = "window " + windowId + ": type " + type + " " + title + " " + slots + " slots"; }
	public String toString() { return text; }
}
