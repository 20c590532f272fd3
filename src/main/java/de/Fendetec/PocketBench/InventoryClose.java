/*
 * Tears down a player's temporary furnace or brewing stand when any of their inventories closes.
 * Items left in the block are dropped at the player's eyes, the block is reset to the snapshot the
 * command saved, and the player and location are removed from the shared maps and from protblocks.
 * PocketBench.onDisable also calls onClose directly.
 */
package de.Fendetec.PocketBench;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.BlockState;
import org.bukkit.block.BrewingStand;
import org.bukkit.block.Furnace;
import org.bukkit.entity.Item;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.ItemStack;

public class InventoryClose implements Listener {

	@EventHandler
	public void onClose(InventoryCloseEvent e) {
  		// Keys are the players who ran /furnace; a player without an entry skips this block.
  		if(PocketBench.vfurnace.containsKey(e.getPlayer())) {
  			Location furnaceloc = (Location) PocketBench.vfurnace.get(e.getPlayer())[0];
  			Furnace furnace = (Furnace) furnaceloc.getBlock().getState();
  			for(ItemStack content : furnace.getInventory().getContents()) {
  				if(content == null || content.getType() == Material.AIR) continue;
  				// A new Location copied from the eye position serves as the drop point.
  				Location droploc = new Location(e.getPlayer().getEyeLocation().getWorld(), e.getPlayer().getEyeLocation().getX(), e.getPlayer().getEyeLocation().getY(), e.getPlayer().getEyeLocation().getZ());
  				Item item = e.getPlayer().getWorld().dropItemNaturally(droploc, content);
  				// Scaling the look direction by 0.3 pushes each item a short way towards where the
  				// player faces.
  				item.setVelocity(e.getPlayer().getEyeLocation().getDirection().multiply(0.3D));
  			}
  			// Emptying the block's inventory keeps the dropped items from also staying in it.
  			furnace.getInventory().setContents(new ItemStack[0]);
  			BlockState rbs = (BlockState) PocketBench.vfurnace.get(e.getPlayer())[1];
  			// Setting the type and then the data from the saved snapshot puts back the block the
  			// command replaced.
  			furnaceloc.getBlock().setType(rbs.getType());
  			furnaceloc.getBlock().setData(rbs.getData().getData());
  			PocketBench.vfurnace.remove(e.getPlayer());
  			// Freeing the location lets a later command use this spot again.
  			PocketBench.protblocks.remove(furnaceloc);
  			}
  		if(PocketBench.vbrewing.containsKey(e.getPlayer())) {
  			Location brewingloc = (Location) PocketBench.vbrewing.get(e.getPlayer())[0];
  			BrewingStand bs = (BrewingStand) brewingloc.getBlock().getState();
  			for(ItemStack content : bs.getInventory().getContents()) {
  				if(content == null || content.getType() == Material.AIR) continue;
  				Location droploc = new Location(e.getPlayer().getEyeLocation().getWorld(), e.getPlayer().getEyeLocation().getX(), e.getPlayer().getEyeLocation().getY(), e.getPlayer().getEyeLocation().getZ());
  				Item item = e.getPlayer().getWorld().dropItemNaturally(droploc, content);
  				item.setVelocity(e.getPlayer().getEyeLocation().getDirection().multiply(0.3D));
  			}
  			bs.getInventory().setContents(new ItemStack[0]);
  			BlockState rbs = (BlockState) PocketBench.vbrewing.get(e.getPlayer())[1];
  			brewingloc.getBlock().setType(rbs.getType());
  			brewingloc.getBlock().setData(rbs.getData().getData());	
  			PocketBench.vbrewing.remove(e.getPlayer());
  			PocketBench.protblocks.remove(brewingloc);
  			}
  		}
	}
