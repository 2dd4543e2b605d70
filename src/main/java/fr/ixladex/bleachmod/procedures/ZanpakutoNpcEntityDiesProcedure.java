/*
 * Sends a player a congratulation text when field_72995_K of its field_70170_p is false, then, for
 * any entity with the player-variables capability, sets ShikaiUnlocked to true and syncs it.
 */
package fr.ixladex.bleachmod.procedures;

import fr.ixladex.bleachmod.ErubleachmodModElements;
import fr.ixladex.bleachmod.ErubleachmodModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

@ErubleachmodModElements.ModElement.Tag
public class ZanpakutoNpcEntityDiesProcedure extends ErubleachmodModElements.ModElement {
	public ZanpakutoNpcEntityDiesProcedure(ErubleachmodModElements instance) {
		super(instance, 18);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Returns early on a null entity, logging only when the key is missing entirely.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure ZanpakutoNpcEntityDies!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
			((PlayerEntity) entity)
					.func_146105_b(new StringTextComponent("Vous avez battu votre Zanpakuto ! Il vous f\u00e9licite !"), (false));
		{
			// This unlock sits outside the if above, so it also runs for non-players and when
			// field_72995_K is true.
			boolean _setval = true;
			entity.getCapability(ErubleachmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent((capability) -> {
						capability.ShikaiUnlocked = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
	}
}
