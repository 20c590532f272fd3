/*
 * Opens a crafting grid at the player's location if the player has the permission and gave no
 * arguments, and otherwise sends an error; no block is placed.
 */
package de.Fendetec.PocketBench;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandWorkbench implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage("This command can only executed by a player.");
			return true;
		}
		
		Player p = (Player) sender;
		
		if(p.hasPermission("pocketbench.workbench")) {
			if(args.length == 0) {
				// true opens the grid without a real workbench at that spot.
				p.openWorkbench(p.getLocation(), true);
				return true;
				} else {
					p.sendMessage("§cWrong Usage. Type /workbench");
					return true;
				}
			} else {
					p.sendMessage("§cYou don't have permission!");
					return true;
		    }
	}
	
}
