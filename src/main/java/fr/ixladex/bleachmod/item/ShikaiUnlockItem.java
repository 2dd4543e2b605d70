/*
 * Defines the item erubleachmod:shikai_unlock and runs ShikaiUnlockUseProcedure with the using
 * player each time func_77659_a is called on it. The item is added as a supplier during
 * initElements, so it is built only when that list is consumed, and the static block field refers
 * to it once the registry fills it.
 */
package fr.ixladex.bleachmod.item;

import fr.ixladex.bleachmod.ErubleachmodModElements;
import fr.ixladex.bleachmod.itemgroup.JoachimModItemGroup;
import fr.ixladex.bleachmod.procedures.ShikaiUnlockUseProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@ErubleachmodModElements.ModElement.Tag
public class ShikaiUnlockItem extends ErubleachmodModElements.ModElement {
	@ObjectHolder("erubleachmod:shikai_unlock")
	public static final Item block = null;

	public ShikaiUnlockItem(ErubleachmodModElements instance) {
		super(instance, 25);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(JoachimModItemGroup.tab));
			setRegistryName("shikai_unlock");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// The parent result is taken first and returned unchanged, so the procedure cannot
			// alter it.
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			ShikaiUnlockUseProcedure.executeProcedure($_dependencies);
			return ar;
		}
	}
}
