// Minecraft stand-in
package net.minecraft.inventory;

public enum EquipmentSlotType {
	/**
	 * The feet and head slots are absent here.
	 */
	MAINHAND(0), OFFHAND(1), LEGS(1), CHEST(2);
	private final int index;
	EquipmentSlotType(int index) { this.index = index; }
	public int func_188454_b() { return index; }
}
