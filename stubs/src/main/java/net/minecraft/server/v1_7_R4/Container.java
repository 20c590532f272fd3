// Stand-in of the server.
package net.minecraft.server.v1_7_R4;

import java.util.ArrayList;
import java.util.List;

public class Container {
	public int windowId;
	public boolean checkReachable = true;
	public final List<ICrafting> listeners = new ArrayList<>();
	/**
	 * Only records the listener; the server's version also sends it the current slots.
	 */
	public void addSlotListener(ICrafting listener) { listeners.add(listener); }
}
