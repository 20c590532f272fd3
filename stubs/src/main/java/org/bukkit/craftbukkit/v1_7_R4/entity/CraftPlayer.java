// Stand-in of the server.
package org.bukkit.craftbukkit.v1_7_R4.entity;

import net.minecraft.server.v1_7_R4.EntityPlayer;
import net.minecraft.server.v1_7_R4.PlayerConnection;
import org.bukkit.*;
import org.bukkit.craftbukkit.v1_7_R4.*;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.*;

public class CraftPlayer implements Player {
	private final String name;
	private final Location location;
	private final EntityPlayer handle = new EntityPlayer();
	public boolean op;
	public Inventory window;
	private final InventoryView view = new InventoryView() { public HumanEntity getPlayer() { return CraftPlayer.this; } };
	public CraftPlayer(String name, Location location) {
		this.name = name; this.location = location;
		handle.playerConnection = new PlayerConnection(name);
		handle.world = ((CraftWorld) location.getWorld()).handle;
	}
	public EntityPlayer getHandle() { return handle; }
	/**
	 * Every node is granted exactly when op is set; Bukkit weighs each node's default and
	 * attachments.
	 */
	public boolean hasPermission(String node) { return op; }
	public void sendMessage(String message) { CraftServer.out.accept("[" + name + "] " + message); }
	public Location getLocation() { return location; }
	public World getWorld() { return location.getWorld(); }
	public Location getEyeLocation() { return new Location(getWorld(), location.getX(), location.getY() + 1.62, location.getZ(), location.getYaw(), location.getPitch()); }
	/**
	 * Location and force are ignored.
	 */
	public InventoryView openWorkbench(Location l, boolean force) { return openInventory(new CraftInventory("workbench", 10)); }
	public InventoryView openEnchanting(Location l, boolean force) { return openInventory(new CraftInventory("enchanting table", 2)); }
	public InventoryView openInventory(Inventory inventory) {
		window = inventory;
		CraftServer.out.accept(name + " opened " + inventory);
		// Bukkit returns the opened view here.
		return null;
	}
	public InventoryView getOpenInventory() { return view; }
	public void closeInventory() {
		if (window == null && handle.activeContainer == null) return;
		window = null;
		handle.activeContainer = null;
		CraftServer.out.accept(name + " closed the window");
		Bukkit.getServer().getPluginManager().callEvent(new InventoryCloseEvent(view));
	}
}
