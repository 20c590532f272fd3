/*
 * Opens a temporary furnace in the same way as the brewing command, but tracks it in
 * PocketBench.vfurnace.
 */
package de.Fendetec.PocketBench;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Furnace;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandFurnace implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if(!(sender instanceof Player)) {
		  sender.sendMessage("This command can only executed by a player.");
			  return true;
		}
			  
	  	Player p = (Player) sender;
		if(!p.hasPermission("pocketbench.furnace")) {
			p.sendMessage("§cYou don't have permission.");
			return true;
		}

		if(args.length != 0) {
			p.sendMessage("§cWrong usage. Type /furnace");
			return true;
		}
												
		// Y is fixed at 0, so players standing in the same block column get the same location, and
		// the protblocks check below turns the second one away.
		Location fl = new Location(p.getWorld(), p.getLocation().getBlockX(), 0, p.getLocation().getBlockZ());
				
		if(PocketBench.protblocks.contains(fl)) {
			p.sendMessage("§cPlease try another location.");
			return true;
		}
						
		// Each entry pairs the location with the snapshot taken before setType, which
		// InventoryClose uses to restore the block.
		PocketBench.vfurnace.put(p, new Object[] { fl, fl.getBlock().getState() });
		PocketBench.protblocks.add(fl);
		fl.getBlock().setType(Material.FURNACE);
		Furnace furnace = (Furnace) fl.getBlock().getState();
		p.openInventory(furnace.getInventory());
		return true;
	}

}
