/*
 * Registers one block, hueco_mundo_bloc, and a BlockItem for it through the mod's element lists.
 * The item supplier reads the injected block field, so it can only run after the block has been
 * registered and the field filled. The block keeps whatever drops its parent computes and falls
 * back to a single copy of itself.
 */
package fr.ixladex.bleachmod.block;

import fr.ixladex.bleachmod.ErubleachmodModElements;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;

@ErubleachmodModElements.ModElement.Tag
public class HuecoMundoBlocBlock extends ErubleachmodModElements.ModElement {
	/**
	 * Forge injects the registered block into this holder. It reads null until then, so the item
	 * supplier below must not run before block registration.
	 */
	@ObjectHolder("erubleachmod:hueco_mundo_bloc")
	public static final Block block = null;

	public HuecoMundoBlocBlock(ErubleachmodModElements instance) {
		super(instance, 58);
	}

	@Override
	public void initElements() {
		// Each supplier runs later, when the element lists are consumed, not here, so reading
		// block inside the lambda is deferred as well.
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151595_p).func_200947_a(SoundType.field_185855_h).func_200948_a(1f, 10f)
					.func_200951_a(0));
			setRegistryName("hueco_mundo_bloc");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty parent list is returned unchanged. Only an empty list, for example [],
			// turns into one stack of this block with count 1.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
