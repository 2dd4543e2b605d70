/*
 * Defines the item erubleachmod:xp_orbe, whose func_77663_a runs
 * XpOrbeQuandLitemEstDansLinventaireParTickProcedure with the entity it is called for.
 * Registration goes through an item supplier added in initElements, and the static block field
 * points at the registered item once its object holder is filled.
 */
package fr.ixladex.bleachmod.item;

import fr.ixladex.bleachmod.ErubleachmodModElements;
import fr.ixladex.bleachmod.itemgroup.JoachimModItemGroup;
import fr.ixladex.bleachmod.procedures.XpOrbeQuandLitemEstDansLinventaireParTickProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@ErubleachmodModElements.ModElement.Tag
public class XpOrbeItem extends ErubleachmodModElements.ModElement {
	@ObjectHolder("erubleachmod:xp_orbe")
	public static final Item block = null;

	public XpOrbeItem(ErubleachmodModElements instance) {
		super(instance, 54);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(JoachimModItemGroup.tab));
			setRegistryName("xp_orbe");
		}

		@Override
		public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
			// Runs once for every call, so an entity holding this item in several slots triggers
			// the procedure once per slot.
			super.func_77663_a(itemstack, world, entity, slot, selected);
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			XpOrbeQuandLitemEstDansLinventaireParTickProcedure.executeProcedure($_dependencies);
		}
	}
}
