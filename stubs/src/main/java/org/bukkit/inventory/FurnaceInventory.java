// Stand-in of the server.
package org.bukkit.inventory;

public interface FurnaceInventory extends Inventory {}
