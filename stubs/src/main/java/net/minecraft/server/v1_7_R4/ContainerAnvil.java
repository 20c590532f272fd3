// Stand-in of the server.
package net.minecraft.server.v1_7_R4;

public class ContainerAnvil extends Container {
	public ContainerAnvil(PlayerInventory inventory, World world, int x, int y, int z, EntityHuman human) {}
}
