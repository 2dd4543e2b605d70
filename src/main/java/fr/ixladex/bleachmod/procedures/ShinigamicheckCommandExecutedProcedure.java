/*
 * Reports a player's stored Shinigami-related variables back to them as text messages when a
 * command runs. The entity comes from the dependencies map, and each value is read afresh from the
 * player-variables capability, falling back to a new PlayerVariables when the capability is
 * absent. The "Shinigami :" line comes first, and the detailed block follows only when that
 * shinigami flag is true. Every message sits behind the same PlayerEntity and world check, so
 * non-player entities receive nothing.
 */
package fr.ixladex.bleachmod.procedures;

import fr.ixladex.bleachmod.ErubleachmodModElements;
import fr.ixladex.bleachmod.ErubleachmodModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

@ErubleachmodModElements.ModElement.Tag
public class ShinigamicheckCommandExecutedProcedure extends ErubleachmodModElements.ModElement {
	/**
	 * Passes the shared elements instance and 3 to ModElement; the procedure itself keeps no state
	 * between calls.
	 */
	public ShinigamicheckCommandExecutedProcedure(ErubleachmodModElements instance) {
		super(instance, 3);
	}

	/**
	 * Entry point for the command, expecting an "entity" key in the map.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// containsKey is true for a key mapped to null, so only a truly absent key prints the
			// error, while a key present with a null value returns silently.
			if (!dependencies.containsKey("entity"))
				System.err
						.println("Failed to load dependency entity for procedure ShinigamicheckCommandExecuted!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Sends only to a PlayerEntity whose field_70170_p.field_72995_K is false, and the same
		// guard repeats before every message below; a true shinigami flag prints as "Shinigami
		// :true".
		if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
			((PlayerEntity) entity).func_146105_b(new StringTextComponent("Shinigami :"
					+ entity.getCapability(ErubleachmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ErubleachmodModVariables.PlayerVariables()).shinigami),
					(false));
		// This flag check runs for any entity, not just players, and through the orElse fallback
		// an entity without the capability reads the shinigami value of a default PlayerVariables.
		if ((entity.getCapability(ErubleachmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ErubleachmodModVariables.PlayerVariables()).shinigami)) {
			// The separator divides the headline value from the detail values that follow.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("-------------------------"),
						(false));
			// Each detail line joins a label with the field value by string concatenation, so the
			// value appears in its Java text form.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity)
						.func_146105_b(
								new StringTextComponent("Shikai :" + entity
										.getCapability(ErubleachmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ErubleachmodModVariables.PlayerVariables()).ShikaiUnlocked),
								(false));
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(
						new StringTextComponent("Bankai :"
								+ entity.getCapability(ErubleachmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ErubleachmodModVariables.PlayerVariables()).BankaiUnlocked),
						(false));
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity)
						.func_146105_b(
								new StringTextComponent("Rolled :"
										+ entity.getCapability(ErubleachmodModVariables.PLAYER_VARIABLES_CAPABILITY,
												null).orElse(new ErubleachmodModVariables.PlayerVariables()).rolled),
								(false));
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(
						new StringTextComponent("Can Unlock Shikai :"
								+ entity.getCapability(ErubleachmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ErubleachmodModVariables.PlayerVariables()).canunlockshikai),
						(false));
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(
						new StringTextComponent("Shikai Used :"
								+ entity.getCapability(ErubleachmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ErubleachmodModVariables.PlayerVariables()).ShikaiUsed),
						(false));
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(
						new StringTextComponent("Shikai Activated :"
								+ entity.getCapability(ErubleachmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ErubleachmodModVariables.PlayerVariables()).ShikaiActivated),
						(false));
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(
						new StringTextComponent("Player Tick :"
								+ entity.getCapability(ErubleachmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ErubleachmodModVariables.PlayerVariables()).playertick),
						(false));
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(
						new StringTextComponent("Player Reiatsu Regen" + entity
								.getCapability(ErubleachmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ErubleachmodModVariables.PlayerVariables()).ReiatsuRegenPoint),
						(false));
			// This is the last detail line, and the player receives the lines in the order of
			// these calls.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity)
						.func_146105_b(
								new StringTextComponent("Hollow Soul :"
										+ entity.getCapability(ErubleachmodModVariables.PLAYER_VARIABLES_CAPABILITY,
												null).orElse(new ErubleachmodModVariables.PlayerVariables()).hollowsoul),
								(false));
		}
	}
}
