// Forge stand-in
package net.minecraftforge.fml.network;

import net.minecraftforge.fml.LogicalSide;

public enum NetworkDirection {
	/**
	 * Forge defines four directions; only this one exists here.
	 */
	PLAY_TO_CLIENT;
	public LogicalSide getReceptionSide() { return LogicalSide.CLIENT; }
}
