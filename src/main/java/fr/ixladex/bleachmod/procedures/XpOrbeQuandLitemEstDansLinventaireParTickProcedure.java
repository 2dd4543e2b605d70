/*
 * Removes matching stacks from a player's inventory by calling func_195408_a with a count of 1,
 * then, when the entity's variables have shinigami set, raises hollowsoul by 1 and syncs it.
 */
package fr.ixladex.bleachmod.procedures;

import fr.ixladex.bleachmod.ErubleachmodModElements;
import fr.ixladex.bleachmod.ErubleachmodModVariables;
import fr.ixladex.bleachmod.item.XpOrbeItem;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

@ErubleachmodModElements.ModElement.Tag
public class XpOrbeQuandLitemEstDansLinventaireParTickProcedure extends ErubleachmodModElements.ModElement {
	public XpOrbeQuandLitemEstDansLinventaireParTickProcedure(ErubleachmodModElements instance) {
		super(instance, 55);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println(
						"Failed to load dependency entity for procedure XpOrbeQuandLitemEstDansLinventaireParTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof PlayerEntity) {
			// This stack only supplies the item to match: the predicate compares func_77973_b
			// results by identity, so any stack holding that item matches whatever its size.
			ItemStack _stktoremove = new ItemStack(XpOrbeItem.block, 1);
			((PlayerEntity) entity).field_71071_by.func_195408_a((stack) -> _stktoremove.func_77973_b() == stack.func_77973_b(), 1);
		}
		// Without the capability, a new default PlayerVariables is read for both the check and the
		// increment, but ifPresent then writes nothing.
		if ((entity.getCapability(ErubleachmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ErubleachmodModVariables.PlayerVariables()).shinigami)) {
			{
				double _setval = entity.getCapability(ErubleachmodModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).orElse(new ErubleachmodModVariables.PlayerVariables()).hollowsoul
						+ 1;
				entity.getCapability(ErubleachmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent((capability) -> {
							capability.hollowsoul = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
	}
}
