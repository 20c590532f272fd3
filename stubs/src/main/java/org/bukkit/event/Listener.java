// Stand-in of the server.
package org.bukkit.event;

public interface Listener {}
