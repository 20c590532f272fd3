package de.Fendetec.PocketBench;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Opens an anvil window with no real anvil block by calling server internals through reflection.
 * Every class name is built from the running server's package version, so this only works where
 * those internal names exist.
 */
public class CommandAnvil implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage("This command can only executed by a player.");
			return true;
		}
		
		Player p = (Player) sender;
		
		if(!p.hasPermission("pocketbench.anvil")) {
			p.sendMessage("§cYou don't have permission.");
			return true;
		}
		
		if(args.length != 0) {
			p.sendMessage("§cWrong usage. Type /anvil");
			return true;
		}
		
		// Server version taken from the CraftBukkit package name
		
		String version = Bukkit.getServer().getClass().getPackage().getName().replace(".", ",").split(",")[3];
		
		Class<?> craftPlayerClass = null;
		Class<?> entityPlayerClass = null;
		Class<?> entityHumanClass = null;
		Class<?> containerClass = null;
		
		// Initialize: Try to load the classes
		try {
			// Class.forName needs the full versioned name, so a server whose internal package
			// differs makes each lookup fail.
			craftPlayerClass = Class.forName("org.bukkit.craftbukkit." + version + ".entity.CraftPlayer");
			entityPlayerClass = Class.forName("net.minecraft.server." + version + ".EntityPlayer");
			entityHumanClass = Class.forName("net.minecraft.server." + version + ".EntityHuman");
			containerClass = Class.forName("net.minecraft.server." + version + ".Container");
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
			p.sendMessage("§cThe anvil isn't available on this server.");
			return true;
		}
		
		Object entityPlayer = null;
		
		// Get the server-side player handle
		try {
			Method method = craftPlayerClass.getDeclaredMethod("getHandle");
			method.setAccessible(true);
			entityPlayer = method.invoke(p);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		int windowId = 0;
		
		// Get the next window id of the player
		try {
			// getDeclaredMethod only sees members declared on the exact class, so each lookup
			// below names the class that declares the member.
			Method method = entityPlayerClass.getDeclaredMethod("nextContainerCounter");
			method.setAccessible(true);
			// The id is used both in the open-window packet and as the container's windowId, so client
			// and server refer to the same window.
			windowId = (int) method.invoke(entityPlayer);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		Object playerConnection = null;
		
		// Get the connection of the player
		try {
			Field field = entityPlayerClass.getDeclaredField("playerConnection");
			field.setAccessible(true);
			playerConnection = field.get(entityPlayer);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Send the packet that opens the anvil window on the client
		try {
			Method method = Class.forName("net.minecraft.server." + version + ".PlayerConnection").getDeclaredMethod("sendPacket", Class.forName("net.minecraft.server." + version + ".Packet"));
			Class<?> packetClass = Class.forName("net.minecraft.server." + version + ".PacketPlayOutOpenWindow");
			Constructor<?> constructor = packetClass.getConstructor(int.class, int.class, String.class, int.class, boolean.class);
			// The window id links this packet to the container set up below.
			Object packet = constructor.newInstance(windowId, 8, "Repairing", 9, true);
			method.invoke(playerConnection, packet);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		Object containerAnvil = null;
		
		// Create an anvil container at the player's block position
		try {
			Class<?> containerAnvilClass = Class.forName("net.minecraft.server." + version + ".ContainerAnvil");
			Constructor<?> constructor = containerAnvilClass.getConstructor(Class.forName("net.minecraft.server." + version + ".PlayerInventory"), Class.forName("net.minecraft.server." + version + ".World"), int.class, int.class, int.class, entityHumanClass);
			
			// inventory is declared on EntityHuman and world on Entity, so these fields are looked
			// up there, not on EntityPlayer.
			Field inventoryField = entityHumanClass.getDeclaredField("inventory");
			inventoryField.setAccessible(true);
			Object inventory = inventoryField.get(entityPlayer);
			Field worldField = Class.forName("net.minecraft.server." + version + ".Entity").getDeclaredField("world");
			worldField.setAccessible(true);
			Object world = worldField.get(entityPlayer);
			
			// The player's block coordinates become the anvil's position; reachability is switched
			// off below, so the player may move away.
			containerAnvil = constructor.newInstance(inventory, world, p.getLocation().getBlockX(), p.getLocation().getBlockY(), p.getLocation().getBlockZ(), entityPlayer);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Tell the server, the anvil can be used from everywhere by setting this value to false
		try {
			// checkReachable is declared on Container, so it is looked up there and not on
			// ContainerAnvil.
			Field field = containerClass.getDeclaredField("checkReachable");
			field.setAccessible(true);
			field.setBoolean(containerAnvil, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Make the anvil container the player's active container
		try {
			Field field = entityHumanClass.getDeclaredField("activeContainer");
			field.setAccessible(true);
			field.set(entityPlayer, containerAnvil);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Set the window id of the active container
		try {
			Field cfield = entityHumanClass.getDeclaredField("activeContainer");
			cfield.setAccessible(true);
			Object activeContainer = cfield.get(entityPlayer);
			
			Field wfield = containerClass.getDeclaredField("windowId");
			wfield.setAccessible(true);
			wfield.set(activeContainer, windowId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Register the player as slot listener of the active container
		try {
			Field field = entityHumanClass.getDeclaredField("activeContainer");
			field.setAccessible(true);
			Object activeContainer = field.get(entityPlayer);
			// This step comes after windowId is set, so the container already carries the packet's
			// id when the player is registered.
			Method method = containerClass.getDeclaredMethod("addSlotListener", Class.forName("net.minecraft.server." + version + ".ICrafting"));
			method.setAccessible(true);
			method.invoke(activeContainer, entityPlayer);
		} catch (Exception e) {
			e.printStackTrace();
		}	
		
		return true;
	}

}
