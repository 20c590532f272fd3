// Stand-in of the server.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

public interface Block {
	BlockState getState();
	Location getLocation();
	void setType(Material type);
	void setData(byte data);
}
