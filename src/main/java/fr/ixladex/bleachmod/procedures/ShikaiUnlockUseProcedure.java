/*
 * Handles use of the shikai-unlock item by checking the player's synced shinigami and
 * ShikaiUnlocked flags. Only for a shinigami who has not unlocked shikai does it take one
 * ShikaiUnlockItem and set canunlockshikai. Every branch then sends a fixed message to a
 * PlayerEntity whose level has field_72995_K false. ShikaiUnlocked is only read here, never
 * written.
 */
package fr.ixladex.bleachmod.procedures;

import fr.ixladex.bleachmod.ErubleachmodModElements;
import fr.ixladex.bleachmod.ErubleachmodModVariables;
import fr.ixladex.bleachmod.item.ShikaiUnlockItem;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;

@ErubleachmodModElements.ModElement.Tag
public class ShikaiUnlockUseProcedure extends ErubleachmodModElements.ModElement {
	public ShikaiUnlockUseProcedure(ErubleachmodModElements instance) {
		super(instance, 24);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure ShikaiUnlockUse!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Both flags are read with a fresh PlayerVariables as fallback when the capability is
		// absent.
		if ((entity.getCapability(ErubleachmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ErubleachmodModVariables.PlayerVariables())).shinigami) {
			if (!(entity.getCapability(ErubleachmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ErubleachmodModVariables.PlayerVariables())).ShikaiUnlocked) {
				if (entity instanceof PlayerEntity) {
					// The predicate matches any stack of the same item type, and 1 is the count
					// passed.
					ItemStack _stktoremove = new ItemStack(ShikaiUnlockItem.block, 1);
					((PlayerEntity) entity).field_71071_by
							.func_195408_a(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1);
				}
				{
					// This write sits outside the player check, so canunlockshikai is set even for
					// a non-player entity.
					boolean _setval = true;
					entity.getCapability(ErubleachmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.canunlockshikai = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The same field_72995_K guard wraps all three messages.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
					((PlayerEntity) entity)
							.func_146105_b(new StringTextComponent("Bravo, vous avez battu votre Zanpakuto, aller lui demander son nom et il vous donnera son Shikai"),
									(false));
				}
			} else {
				// A shinigami who has already unlocked shikai keeps the item and only gets a
				// message.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Vous avez d\u00E9ja d\u00E9bloqu\u00E9 votre Shikai"), (false));
				}
			}
		} else {
			// For a non-shinigami no item or variable changes; only the message is sent.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Vous n'\u00EAtes pas un Shinigami"), (false));
			}
		}
	}
}
