/*
 * Registers a sword item named basezanpakuto, placed in the mod's item group, with a tier built
 * from an anonymous IItemTier of fixed values. The item goes into the shared elements.items list
 * as a supplier, so it is only built when that supplier is called. Its overridden hook keeps the
 * normal sword result and also passes the acting player to RollShinigamiNameProcedure in a
 * string-keyed map.
 */
package fr.ixladex.bleachmod.item;

import fr.ixladex.bleachmod.ErubleachmodModElements;
import fr.ixladex.bleachmod.itemgroup.JoachimModItemGroup;
import fr.ixladex.bleachmod.procedures.RollShinigamiNameProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@ErubleachmodModElements.ModElement.Tag
public class BasezanpakutoItem extends ErubleachmodModElements.ModElement {
	/**
	 * Forge fills this field with the item registered as erubleachmod:basezanpakuto once
	 * registration runs; before that it reads null.
	 */
	@ObjectHolder("erubleachmod:basezanpakuto")
	public static final Item block = null;

	public BasezanpakutoItem(ErubleachmodModElements instance) {
		super(instance, 11);
	}

	@Override
	public void initElements() {
		// The 3 and -3f passed after the tier are SwordItem's attack damage and attack speed
		// arguments.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 0;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 2f;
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
		}, 3, -3f, new Item.Properties().func_200916_a(JoachimModItemGroup.tab)) {
			@Override
			public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
				// The parent result is taken first and returned unchanged, so the procedure never
				// alters the action's outcome.
				ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				RollShinigamiNameProcedure.executeProcedure($_dependencies);
				return ar;
			}
		}.setRegistryName("basezanpakuto"));
	}
}
