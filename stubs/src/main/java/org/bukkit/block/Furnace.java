// Stand-in of the server.
package org.bukkit.block;

import org.bukkit.inventory.FurnaceInventory;

public interface Furnace extends BlockState {
	FurnaceInventory getInventory();
}
