/*
 * Sets the entity's zanpakuto name to Shawmaru and marks it as rolled with shikai unlocked, giving
 * the same stored result as the third random outcome of the roll. It runs no shinigami, unlock or
 * rolled checks.
 */
package fr.ixladex.bleachmod.procedures;

import fr.ixladex.bleachmod.ErubleachmodModElements;
import fr.ixladex.bleachmod.ErubleachmodModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

@ErubleachmodModElements.ModElement.Tag
public class SetshawmaruCommandExecutedProcedure extends ErubleachmodModElements.ModElement {
	public SetshawmaruCommandExecutedProcedure(ErubleachmodModElements instance) {
		super(instance, 30);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure SetshawmaruCommandExecuted!");
			return;
		}
		// Any entity that carries the capability is accepted, and an existing name is overwritten.
		Entity entity = (Entity) dependencies.get("entity");
		{
			String _setval = "Shawmaru";
			entity.getCapability(ErubleachmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.zanpakutoname = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Setting rolled makes later roll attempts report that the name was already rolled.
			boolean _setval = true;
			entity.getCapability(ErubleachmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.rolled = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = true;
			entity.getCapability(ErubleachmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ShikaiUnlocked = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
