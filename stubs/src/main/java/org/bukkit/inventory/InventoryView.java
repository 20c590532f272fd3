// Stand-in of the server.
package org.bukkit.inventory;

public abstract class InventoryView {}
