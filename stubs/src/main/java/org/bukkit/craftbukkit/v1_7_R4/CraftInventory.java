// Stand-in of the server.
package org.bukkit.craftbukkit.v1_7_R4;

import java.util.Arrays;
import org.bukkit.inventory.*;

public class CraftInventory implements FurnaceInventory, BrewerInventory {
	private final String name;
	ItemStack[] items;
	public CraftInventory(String name, int size) { this.name = name; items = new ItemStack[size]; }
	public ItemStack[] getContents() { return items.clone(); }
	/**
	 * Extra items are dropped silently; CraftBukkit throws when given more than the size.
	 */
	public void setContents(ItemStack[] contents) { items = Arrays.copyOf(contents, items.length); }
	public String toString() { return name; }
}
