// Stand-in of the server.
package org.bukkit.craftbukkit.v1_7_R4;

import java.io.*;
import java.net.*;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class Console {
	public final CraftServer server = new CraftServer();

	public static void main(String[] args) throws Exception {
		Console console = new Console();
		console.server.load(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
			try { console.run(line.trim()); } catch (RuntimeException e) { CraftServer.out.accept("error: " + e); }
		}
		console.server.stop();
	}

	public void run(String line) {
		String[] w = line.split(" +");
		CraftPlayer p = server.players.get(w[0]);
		// A lambda can serve as the sender only because this stub's CommandSender has one method;
		// Bukkit's has many more.
		if (line.startsWith("/")) server.dispatch(m -> CraftServer.out.accept("[console] " + m), line);
		else if (w[0].equals("join")) server.players.put(w[1], new CraftPlayer(w[1], new Location(server.world, d(w[2]), d(w[3]), d(w[4]), w.length > 5 ? (float) d(w[5]) : 0, w.length > 6 ? (float) d(w[6]) : 0)));
		else if (w[0].matches("op|deop")) server.players.get(w[1]).op = w[0].equals("op");
		else if (w[0].equals("set")) {
			Block b = block(w, 1);
			b.setType(Material.valueOf(w[4]));
			b.setData(Byte.parseByte(w[5]));
		} else if (p == null || w.length < 2) throw new IllegalArgumentException("unknown line " + line);
		else if (w[1].startsWith("/")) server.dispatch(p, line.substring(line.indexOf('/')));
		else if (w[1].equals("put")) ((CraftInventory) p.window).items[Integer.parseInt(w[2])] = new ItemStack(Material.valueOf(w[3]), Integer.parseInt(w[4]));
		else if (w[1].equals("close")) p.closeInventory();
		else if (w[1].equals("break")) {
			Block b = block(w, 2);
			// Built from the block alone, unlike Bukkit, whose BlockBreakEvent constructor also
			// takes the breaking Player.
			BlockBreakEvent e = new BlockBreakEvent(b);
			server.callEvent(e);
			if (e.isCancelled()) CraftServer.out.accept("break cancelled");
			else b.setType(Material.AIR);
		} else throw new IllegalArgumentException("unknown line " + line);
	}

	private static double d(String s) { return Double.parseDouble(s); }

	private Block block(String[] w, int i) { return server.world.getBlockAt(Integer.parseInt(w[i]), Integer.parseInt(w[i + 1]), Integer.parseInt(w[i + 2])); }
}
