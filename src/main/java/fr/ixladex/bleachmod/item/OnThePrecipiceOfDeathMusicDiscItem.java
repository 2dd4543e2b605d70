/*
 * Adds a rare music disc named on_the_precipice_of_death_music_disc that plays the
 * erubleachmod:bleach_ontheprecipice sound. Its nested item class is created by a supplier in the
 * shared item list. Forge then injects the registered item into the static field.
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
public class OnThePrecipiceOfDeathMusicDiscItem extends ErubleachmodModElements.ModElement {
	@ObjectHolder("erubleachmod:on_the_precipice_of_death_music_disc")
	public static final Item block = null;

	public OnThePrecipiceOfDeathMusicDiscItem(ErubleachmodModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// The disc reads its SoundEvent from the mod's shared sound table keyed by resource
			// location, so that sound must be there before this constructor runs.
			super(0, ErubleachmodModElements.sounds.get(new ResourceLocation("erubleachmod:bleach_ontheprecipice")),
					new Item.Properties().func_200916_a(JoachimModItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			setRegistryName("on_the_precipice_of_death_music_disc");
		}

		/**
		 * Returns true for any stack, and is only present on the client side.
		 */
		@OnlyIn(Dist.CLIENT)
		@Override
		public boolean func_77636_d(ItemStack itemstack) {
			return true;
		}
	}
}
