/*
 * Adds a rare music disc named booska_kira that plays the erubleachmod:booskakira sound. The disc
 * is built lazily through a supplier in the shared item list, and the static field is then filled
 * by Forge from the registry.
 */
package fr.ixladex.bleachmod.item;

import fr.ixladex.bleachmod.ErubleachmodModElements;
import fr.ixladex.bleachmod.itemgroup.JoachimModItemGroup;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.item.Rarity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

@ErubleachmodModElements.ModElement.Tag
public class BooskaKiraItem extends ErubleachmodModElements.ModElement {
	@ObjectHolder("erubleachmod:booska_kira")
	public static final Item block = null;

	public BooskaKiraItem(ErubleachmodModElements instance) {
		super(instance, 21);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// The sound is looked up in the mod's shared sound table when the supplier runs, so
			// that entry must be added before the item is built; 0 is the disc's comparator value.
			super(0, ErubleachmodModElements.sounds.get(new ResourceLocation("erubleachmod:booskakira")),
					new Item.Properties().func_200916_a(JoachimModItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			setRegistryName("booska_kira");
		}

		/**
		 * This override is client-only and returns true for every stack.
		 */
		@OnlyIn(Dist.CLIENT)
		@Override
		public boolean func_77636_d(ItemStack itemstack) {
			return true;
		}
	}
}
