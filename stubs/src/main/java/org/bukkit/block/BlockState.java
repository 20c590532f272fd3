// Stand-in of the server.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.material.MaterialData;

public interface BlockState {
	Material getType();
	MaterialData getData();
}
