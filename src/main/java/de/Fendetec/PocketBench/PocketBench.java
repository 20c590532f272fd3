package de.Fendetec.PocketBench;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Static state shared by the commands and InventoryClose. It is kept for as long as the plugin
 * class stays loaded.
 */
public class PocketBench extends JavaPlugin {
  
  // Attention: Workbench/Enchanting Table won't use this methode!
  public static HashMap<Player, Object[]> vfurnace = new HashMap<Player, Object[]>();
  /**
   * Each entry is [location, saved BlockState], with the same layout as vfurnace. A player has at
   * most one entry per map.
   */
  public static HashMap<Player, Object[]> vbrewing = new HashMap<Player, Object[]>();
  
  // Locations of temporary blocks that must not be used otherwise
  public static ArrayList<Location> protblocks = new ArrayList<Location>();
  
  public void onEnable() {
	// Listeners
    getServer().getPluginManager().registerEvents(new InventoryClose(), this);
    getServer().getPluginManager().registerEvents(new BlockProtection(), this);
    
    // Commands
    this.getCommand("workbench").setExecutor(new CommandWorkbench());
    this.getCommand("enchanter").setExecutor(new CommandEnchanter());
    this.getCommand("furnace").setExecutor(new CommandFurnace());
    this.getCommand("anvil").setExecutor(new CommandAnvil());
    this.getCommand("brewing").setExecutor(new CommandBrewing());
  }
  
  public void onDisable() {
	// Close the virtual inventories and restore the temporary blocks; close events don't reach a
	// disabled plugin, so InventoryClose is called directly
	// (it removes entries from the maps, so iterate over copies)
    for(Player target : new ArrayList<Player>(vfurnace.keySet())) {
      target.closeInventory();
      new InventoryClose().onClose(new InventoryCloseEvent(target.getOpenInventory()));
    }
    for(Player target : new ArrayList<Player>(vbrewing.keySet())) {
        target.closeInventory();
        new InventoryClose().onClose(new InventoryCloseEvent(target.getOpenInventory()));
      }
  }
}
