package de.Fendetec.PocketBench;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

/**
 * Keeps the temporary blocks of /furnace and /brewing from being broken while they are in use.
 */
public class BlockProtection implements Listener {

	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		if(PocketBench.protblocks.contains(e.getBlock().getLocation())) {
			e.setCancelled(true);
		}
	}

}
