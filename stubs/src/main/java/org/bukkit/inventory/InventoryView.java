// Stand-in of the server.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

public abstract class InventoryView {
	public abstract HumanEntity getPlayer();
}
