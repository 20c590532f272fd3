// Stand-in of the server.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.inventory.InventoryView;

public interface HumanEntity {
	World getWorld();
	Location getEyeLocation();
	InventoryView getOpenInventory();
}
