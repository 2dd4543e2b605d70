// Minecraft stand-in
package net.minecraft.item;

public class SwordItem extends Item {
	private final IItemTier tier;
	/**
	 * The damage and speed are dropped here.
	 */
	public SwordItem(IItemTier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
		super(properties);
		this.tier = tier;
	}
	public IItemTier func_200891_e() { return tier; }
}
