// Stand-in of the server.
package org.bukkit.entity;

import org.bukkit.util.Vector;

public interface Item {
	void setVelocity(Vector velocity);
}
