// Stand-in of the server.
package org.bukkit.inventory;

public interface BrewerInventory extends Inventory {}
