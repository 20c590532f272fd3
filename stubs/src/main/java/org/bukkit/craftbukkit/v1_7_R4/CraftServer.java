// Stand-in of the server.
package org.bukkit.craftbukkit.v1_7_R4;

import java.lang.reflect.Method;
import java.util.*;
import java.util.function.Consumer;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;
import org.bukkit.event.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class CraftServer implements Server, PluginManager {
	public static Consumer<String> out = System.out::println;
	public final CraftWorld world = new CraftWorld();
	public final Map<String, CraftPlayer> players = new HashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final List<Object[]> handlers = new ArrayList<>();
	private JavaPlugin plugin;
	private boolean enabled;

	public CraftServer() { Bukkit.setServer(this); }
	public PluginManager getPluginManager() { return this; }
	public PluginCommand getPluginCommand(String name) { return commands.get(name); }

	public void registerEvents(Listener listener, Plugin plugin) {
		// Finds only public annotated methods, ignores the plugin and keeps registration order;
		// Bukkit also scans declared methods and orders handlers by priority.
		for (Method m : listener.getClass().getMethods()) if (m.isAnnotationPresent(EventHandler.class)) handlers.add(new Object[] { m, listener });
	}

	public void callEvent(Event event) {
		if (!enabled) return;
		for (Object[] h : handlers) {
			Method m = (Method) h[0];
			if (m.getParameterTypes()[0].isInstance(event)) try { m.invoke(h[1], event); } catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
		}
	}

	public void load(ClassLoader loader) throws Exception {
		Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) commands.put((String) name, new PluginCommand());
		plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
		enabled = true;
		plugin.onEnable();
	}

	public void stop() {
		enabled = false;
		plugin.onDisable();
	}

	public void dispatch(CommandSender sender, String line) {
		String[] words = line.substring(1).split(" +");
		// Unlike Bukkit, there is no permission check and no usage text when onCommand returns
		// false.
		PluginCommand command = commands.get(words[0]);
		if (command == null) sender.sendMessage("Unknown command /" + words[0]);
		else command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
