// Stand-in of the server.
package net.minecraft.server.v1_7_R4;

public class EntityPlayer extends EntityHuman implements ICrafting {
	public PlayerConnection playerConnection;
	private int containerCounter;
	/**
	 * Never wraps, unlike the server's, which cycles 1 to 100.
	 */
	public int nextContainerCounter() { return ++containerCounter; }
}
