/*
 * Opens an enchanting table view at the player's location once the sender, permission and
 * no-argument checks pass; unlike furnace and brewing, no block is placed or tracked.
 */
package de.Fendetec.PocketBench;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandEnchanter implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage("This command can only executed by a player.");
			return true;
		}
		
		Player p = (Player) sender;
		
		if(!p.hasPermission("pocketbench.enchanter")) {
			p.sendMessage("§cYou don't have permission.");
			return true;
		}
		
		if(args.length != 0) {
			p.sendMessage("§cWrong usage. Type /enchanter");
			return true;
		}
		
		// The true flag opens the view even without a real table there.
		p.openEnchanting(p.getLocation(), true);
		return true;
	}
	
}
