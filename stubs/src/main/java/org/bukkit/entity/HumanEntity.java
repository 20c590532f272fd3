// Stand-in of the server.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public interface HumanEntity {
	World getWorld();
	Location getEyeLocation();
}
