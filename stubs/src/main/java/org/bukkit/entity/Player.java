// Stand-in of the server.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public interface Player extends HumanEntity, CommandSender {
	boolean hasPermission(String node);
	Location getLocation();
	InventoryView openWorkbench(Location l, boolean force);
	InventoryView openEnchanting(Location l, boolean force);
	InventoryView openInventory(Inventory inventory);
	void closeInventory();
}
