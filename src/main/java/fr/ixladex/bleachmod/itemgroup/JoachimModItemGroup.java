/*
 * Creates the creative tab named tabjoachim_mod, whose icon is one base zanpakuto; the tab is only
 * built in initElements, so tab stays null until then, and BasezanpakutoItem.block is read only
 * when the icon is asked for.
 */
package fr.ixladex.bleachmod.itemgroup;

import fr.ixladex.bleachmod.ErubleachmodModElements;
import fr.ixladex.bleachmod.item.BasezanpakutoItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@ErubleachmodModElements.ModElement.Tag
public class JoachimModItemGroup extends ErubleachmodModElements.ModElement {
	public JoachimModItemGroup(ErubleachmodModElements instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabjoachim_mod") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(BasezanpakutoItem.block, 1);
			}
		};
	}
	public static ItemGroup tab;
}
