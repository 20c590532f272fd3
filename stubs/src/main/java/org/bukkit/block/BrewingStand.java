// Stand-in of the server.
package org.bukkit.block;

import org.bukkit.inventory.BrewerInventory;

public interface BrewingStand extends BlockState {
	BrewerInventory getInventory();
}
