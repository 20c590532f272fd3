// Stand-in of the server.
package org.bukkit.event;

public abstract class Event {}
