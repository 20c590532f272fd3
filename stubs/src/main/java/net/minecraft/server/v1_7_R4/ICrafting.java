// Stand-in of the server.
package net.minecraft.server.v1_7_R4;

public interface ICrafting {}
