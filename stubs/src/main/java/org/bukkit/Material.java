// Stand-in of the server.
package org.bukkit;

public enum Material { AIR, STONE, GRASS, DIRT, BEDROCK, SAND, FURNACE, BREWING_STAND, COAL, IRON_ORE, POTION, NETHER_STALK }
