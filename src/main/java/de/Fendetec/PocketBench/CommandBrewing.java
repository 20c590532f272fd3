/*
 * Opens a temporary brewing stand for the player. It places a real stand block at height 0 under
 * the player's position, records the block it replaced in PocketBench.vbrewing, locks the spot in
 * protblocks and then opens the stand's inventory. InventoryClose undoes all of this.
 */
package de.Fendetec.PocketBench;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.BrewingStand;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandBrewing implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage("This command can only executed by a player.");
			return true;
		}
		
		Player p = (Player) sender;
		
		if(!p.hasPermission("pocketbench.brewing")) {
			p.sendMessage("§cYou don't have permission.");
			return true;
		}
		
		if(args.length != 0) {
			p.sendMessage("§cWrong usage. Type /brewing");
			return true;
		}
		
		Location bsl = new Location(p.getLocation().getWorld(), p.getLocation().getBlockX(), 0, p.getLocation().getBlockZ());
		
		if(PocketBench.protblocks.contains(bsl)) {
			p.sendMessage("§cPlease try another location.");
			return true;
		}
		
		// The state is read before setType, so the saved snapshot is the original block that
		// InventoryClose puts back.
		PocketBench.vbrewing.put(p, new Object[] { bsl, bsl.getBlock().getState() });
		PocketBench.protblocks.add(bsl);
		bsl.getBlock().setType(Material.BREWING_STAND);
		BrewingStand bs = (BrewingStand) bsl.getBlock().getState();
		p.openInventory(bs.getInventory());
		return true;
		
	}

}
