/*
 * Registers a sword under the name erumaru_shikai through the shared mod-element item list. While
 * it is the selected item, each call the game makes to its func_77663_a override hands the holding
 * entity to ErumaruShikaiInHandTickProcedure.
 */
package fr.ixladex.bleachmod.item;

import fr.ixladex.bleachmod.ErubleachmodModElements;
import fr.ixladex.bleachmod.procedures.ErumaruShikaiInHandTickProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@ErubleachmodModElements.ModElement.Tag
public class ErumaruShikaiItem extends ErubleachmodModElements.ModElement {
	/**
	 * Forge's ObjectHolder injects the item registered as erubleachmod:erumaru_shikai here, so the
	 * field reads null until registry injection has run.
	 */
	@ObjectHolder("erubleachmod:erumaru_shikai")
	public static final Item block = null;

	public ErumaruShikaiItem(ErubleachmodModElements instance) {
		super(instance, 63);
	}

	@Override
	public void initElements() {
		// Queues a lambda rather than an item, so the sword is built only when the list's consumer
		// calls it; 3 and -3.5f are SwordItem's damage and speed arguments.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 0;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 6f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 2;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -3.5f, new Item.Properties().func_200916_a(null)) {
			@Override
			public void func_77663_a(ItemStack itemstack, World world, Entity entity, int itemSlot, boolean isSelected) {
				super.func_77663_a(itemstack, world, entity, itemSlot, isSelected);
				// Only the selected stack triggers the procedure, and the map carries just the
				// entity under the key "entity", not the stack, world or slot.
				if (isSelected) {
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					ErumaruShikaiInHandTickProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("erumaru_shikai"));
	}
}
