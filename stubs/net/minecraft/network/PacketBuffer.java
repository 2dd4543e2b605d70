// Minecraft stand-in
package net.minecraft.network;

import net.minecraft.nbt.CompoundNBT;

public class PacketBuffer {
	private CompoundNBT nbt;
	/**
	 * Keeps the reference; Minecraft serializes to bytes.
	 */
	public PacketBuffer func_150786_a(CompoundNBT nbt) {
		this.nbt = nbt;
		return this;
	}
	public CompoundNBT func_150793_b() { return nbt; }
}
