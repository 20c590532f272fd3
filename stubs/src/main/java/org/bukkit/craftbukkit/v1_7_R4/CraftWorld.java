// Stand-in of the server.
package org.bukkit.craftbukkit.v1_7_R4;

import java.util.*;
import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.entity.Item;
import org.bukkit.inventory.*;
import org.bukkit.material.MaterialData;

public class CraftWorld implements World {
	public final net.minecraft.server.v1_7_R4.World handle = new net.minecraft.server.v1_7_R4.World();
	private final Map<List<Integer>, Block> blocks = new HashMap<>();

	public Block getBlockAt(int x, int y, int z) { return blocks.computeIfAbsent(Arrays.asList(x, y, z), k -> new CraftBlock(x, y, z)); }

	public Item dropItemNaturally(Location l, ItemStack s) {
		// Drops at the exact location; Bukkit adds a small random offset, and the returned item
		// here only prints its velocity.
		CraftServer.out.accept("drop " + s + " at " + l);
		return v -> CraftServer.out.accept(s + " moves " + v);
	}

	class CraftBlock implements Block {
		final int x, y, z;
		Material type;
		byte data;
		CraftInventory inventory;
		/**
		 * New blocks are BEDROCK at y 0 and AIR elsewhere; nothing is generated.
		 */
		CraftBlock(int x, int y, int z) { this.x = x; this.y = y; this.z = z; type = y == 0 ? Material.BEDROCK : Material.AIR; }
		public Location getLocation() { return new Location(CraftWorld.this, x, y, z); }
		public void setType(Material t) {
			if (t != type) inventory = t == Material.FURNACE ? new CraftInventory("furnace", 3) : t == Material.BREWING_STAND ? new CraftInventory("brewing stand", 4) : null;
			type = t;
			setData((byte) 0);
		}
		public void setData(byte d) { data = d; CraftServer.out.accept("block " + x + " " + y + " " + z + ": " + type + " " + d); }
		public BlockState getState() { return type == Material.FURNACE ? new FurnaceState(this) : type == Material.BREWING_STAND ? new StandState(this) : new State(this); }
	}

	static class State implements BlockState {
		final Material type;
		final byte data;
		final CraftInventory inventory;
		State(CraftBlock b) { type = b.type; data = b.data; inventory = b.inventory; }
		public Material getType() { return type; }
		public MaterialData getData() { return new MaterialData(data); }
	}

	static class FurnaceState extends State implements Furnace {
		FurnaceState(CraftBlock b) { super(b); }
		public FurnaceInventory getInventory() { return inventory; }
	}

	static class StandState extends State implements BrewingStand {
		StandState(CraftBlock b) { super(b); }
		public BrewerInventory getInventory() { return inventory; }
	}
}
