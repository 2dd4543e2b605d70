// Minecraft stand-in
package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	public final Container field_71069_bz = new Container();
	public Container field_71070_bA = field_71069_bz;
	public PlayerEntity(World world) { super(null, world); }
	public void func_70071_h_() {
		// Only the 36 main slots are ticked here, unlike Minecraft, where a player tick also ticks
		// armour and offhand items and runs movement.
		for (int slot = 0; slot < field_71071_by.field_70462_a.size(); slot++) {
			ItemStack stack = field_71071_by.field_70462_a.get(slot);
			if (!stack.func_190926_b())
				stack.func_77973_b().func_77663_a(stack, field_70170_p, this, slot, slot == field_71071_by.field_70461_c);
		}
	}
	public void func_146105_b(ITextComponent message, boolean actionBar) { func_145747_a(message); }
	public void func_145747_a(ITextComponent message) {}
	public void func_71053_j() { field_71070_bA = field_71069_bz; }
	public ItemStack func_184582_a(EquipmentSlotType slot) { return slot == EquipmentSlotType.MAINHAND ? field_71071_by.func_70448_g() : super.func_184582_a(slot); }
	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		if (slot == EquipmentSlotType.MAINHAND)
			field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
		else
			super.func_184201_a(slot, stack);
	}
}
