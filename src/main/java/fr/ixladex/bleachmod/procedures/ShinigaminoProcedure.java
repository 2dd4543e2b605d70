/*
 * Marks the entity's player variables as having chosen by setting havechoosed to true and syncing
 * it, then calls func_71053_j when the entity is a player.
 */
package fr.ixladex.bleachmod.procedures;

import fr.ixladex.bleachmod.ErubleachmodModElements;
import fr.ixladex.bleachmod.ErubleachmodModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

@ErubleachmodModElements.ModElement.Tag
public class ShinigaminoProcedure extends ErubleachmodModElements.ModElement {
	public ShinigaminoProcedure(ErubleachmodModElements instance) {
		super(instance, 6);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null entity ends the procedure, but the error is printed only when the key is absent,
		// so a key mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure Shinigamino!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			boolean _setval = true;
			entity.getCapability(ErubleachmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent((capability) -> {
						capability.havechoosed = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_71053_j();
	}
}
