/*
 * Exercises the PocketBench plugin end to end by loading it from plugin.yml and feeding it console
 * lines for joins, commands, item placement, closing and block breaking. Before each test every
 * printed server line is captured into one list and two ops join. After each test the server is
 * stopped, which runs onDisable, so temporary blocks and the static PocketBench.protblocks set are
 * cleared before the next test. Tests then assert on the captured lines, on block state or on each
 * player's open window.
 */
package de.Fendetec.PocketBench;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.server.v1_7_R4.ContainerAnvil;
import net.minecraft.server.v1_7_R4.EntityPlayer;
import org.bukkit.Material;
import org.bukkit.block.BlockState;
import org.bukkit.block.BrewingStand;
import org.bukkit.block.Furnace;
import org.bukkit.craftbukkit.v1_7_R4.Console;
import org.bukkit.craftbukkit.v1_7_R4.CraftServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Loads the plugin from its plugin.yml into the stand-in server and drives it with console lines.
class PocketBenchTest {

	/**
	 * Every server line lands here in order, and tests clear it before the part they check.
	 */
	private final List<String> out = new ArrayList<String>();
	private final Console console = new Console();

	@BeforeEach
	void start() throws Exception {
		CraftServer.out = out::add;
		console.server.load(getClass().getClassLoader());
		// Alex at 12.7/-3.2 floors to column 12,-4, and yaw -90 with pitch 0 gives the look
		// direction (1,0,0). Bob at 3.5/3.5 floors to column 3,3, and pitch -90 looks straight up,
		// direction (0,1,0). The temporary blocks are then expected at y 0 of those columns.
		run("join Alex 12.7 64 -3.2 -90 0", "op Alex", "join Bob 3.5 70 3.5 0 -90", "op Bob");
	}

	@AfterEach
	void stop() {
		console.server.stop();
	}

	private void run(String... lines) {
		for (String line : lines) console.run(line);
	}

	private BlockState state(int x, int y, int z) {
		return console.server.world.getBlockAt(x, y, z).getState();
	}

	private Object window(String player) {
		return console.server.players.get(player).window;
	}

	@Test
	void workbenchAndEnchanterOpenTheirWindows() {
		run("Alex /workbench", "Bob /enchanter");
		assertEquals(Arrays.asList("Alex opened workbench", "Bob opened enchanting table"), out);
	}

	@Test
	void furnaceAndBrewingPutTheirBlockInThePlayersColumnAndOpenIt() {
		run("Alex /furnace", "Bob /brewing");
		assertSame(((Furnace) state(12, 0, -4)).getInventory(), window("Alex"));
		assertSame(((BrewingStand) state(3, 0, 3)).getInventory(), window("Bob"));
	}

	@Test
	void aSecondPlayerInTheColumnIsToldToTryAnotherLocation() {
		// Carl at 12.2/-3.9 floors to the same column 12,-4 as Alex, which already holds Alex's
		// furnace, so Carl's brewing stand is refused.
		run("Alex /furnace", "join Carl 12.2 80 -3.9", "op Carl", "Carl /brewing");
		assertEquals("[Carl] §cPlease try another location.", out.get(out.size() - 1));
		assertEquals(Material.FURNACE, state(12, 0, -4).getType());
		assertNull(window("Carl"));
	}

	@Test
	void closingDropsTheContentsFromTheEyesAndRestoresTheBlock() {
		run("set 12 0 -4 DIRT 2", "Alex /furnace", "Alex put 0 IRON_ORE 3", "Bob /brewing", "Bob put 3 NETHER_STALK 2");
		out.clear();
		run("Alex close", "Bob close");
		// Eye height is the feet plus 1.62, so Alex's drop is at 64 + 1.62 = 65.62. The printed
		// velocity is the look direction at length 0.3, giving 0.30 0 0 for Alex and 0 0.30 0 for
		// Bob. Each restore prints twice, once for the type and once for the data, so DIRT with
		// data 2 comes back as DIRT 0 then DIRT 2.
		assertEquals(Arrays.asList("Alex closed the window", "drop IRON_ORE x3 at 12.70 65.62 -3.20", "IRON_ORE x3 moves 0.30 0.00 0.00",
				"block 12 0 -4: DIRT 0", "block 12 0 -4: DIRT 2", "Bob closed the window", "drop NETHER_STALK x2 at 3.50 71.62 3.50",
				"NETHER_STALK x2 moves 0.00 0.30 0.00", "block 3 0 3: BEDROCK 0", "block 3 0 3: BEDROCK 0"), out);
	}

	@Test
	void anvilSendsItsWindowAndMakesItThePlayersContainer() {
		run("Alex /anvil");
		assertEquals(Arrays.asList("Alex gets window 1: type 8 Repairing 9 slots"), out);
		EntityPlayer handle = console.server.players.get("Alex").getHandle();
		ContainerAnvil anvil = (ContainerAnvil) handle.activeContainer;
		// Window id 1 is the first value of the player's container counter.
		assertEquals(1, anvil.windowId);
		assertFalse(anvil.checkReachable);
		assertEquals(Arrays.asList(handle), anvil.listeners);
	}

	@Test
	void closingWithNoTemporaryBlockChangesNothing() {
		run("Bob /furnace", "Alex /workbench");
		out.clear();
		run("Alex close");
		assertEquals(Arrays.asList("Alex closed the window"), out);
		assertEquals(Material.FURNACE, state(3, 0, 3).getType());
	}

	@Test
	void aTemporaryBlockCannotBeBroken() {
		run("Alex /furnace", "Alex break 12 0 -4", "Alex break 3 0 3");
		assertEquals(Material.FURNACE, state(12, 0, -4).getType());
		// Block 3,0,3 is unprotected bedrock, so the break goes through and leaves AIR.
		assertEquals(Material.AIR, state(3, 0, 3).getType());
	}

	@Test
	void stoppingTheServerRestoresOpenBlocks() {
		run("Alex /furnace", "Bob /brewing");
		console.server.stop();
		assertEquals(Material.BEDROCK, state(12, 0, -4).getType());
		assertEquals(Material.BEDROCK, state(3, 0, 3).getType());
		assertTrue(PocketBench.protblocks.isEmpty());
	}

	@Test
	void commandsRefuseTheConsoleThoseWithoutPermissionAndArguments() {
		run("deop Bob");
		for (String command : new String[] { "workbench", "enchanter", "furnace", "anvil", "brewing" }) {
			out.clear();
			run("/" + command, "Bob /" + command, "Alex /" + command + " x");
			assertEquals("[console] This command can only executed by a player.", out.get(0));
			assertTrue(out.get(1).startsWith("[Bob] §cYou don't have permission"));
			// Either capitalisation of Usage passes, and the third argument is the failure
			// message, so a mismatch shows the line that was printed.
			assertTrue(out.get(2).matches("\\[Alex\\] §cWrong [Uu]sage\\. Type /" + command), out.get(2));
			assertEquals(3, out.size());
		}
	}
}
