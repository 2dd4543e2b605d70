/*
 * Gives a player a zanpakuto name once, picking one of three names at random and storing the
 * result in the player's variables capability. executeProcedure reads the entity from the
 * dependency map and only acts on players. It then passes three checks in order: the player must
 * be shinigami, must have canunlockshikai, and must not have rolled yet. On success it sets
 * rolled, ShikaiUnlocked and zanpakutoname, syncing after each write, and sends the chosen name
 * through the current server. A failed check sends the player a message matching the first check
 * that failed.
 */
package fr.ixladex.bleachmod.procedures;

import fr.ixladex.bleachmod.ErubleachmodModElements;
import fr.ixladex.bleachmod.ErubleachmodModVariables;

import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

@ErubleachmodModElements.ModElement.Tag
public class RollShinigamiNameProcedure extends ErubleachmodModElements.ModElement {
	public RollShinigamiNameProcedure(ErubleachmodModElements instance) {
		super(instance, 13);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently; the error is printed only
		// when the key is missing entirely.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure RollShinigamiName!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double ZanpakutoNameNumber = 0;
		// Non-player entities fall through with no state change and no message.
		if (entity instanceof PlayerEntity) {
			// When the capability is absent, orElse reads a fresh PlayerVariables, so the checks
			// see its defaults, and the later ifPresent writes do nothing.
			if ((entity.getCapability(ErubleachmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ErubleachmodModVariables.PlayerVariables())).shinigami) {
				if ((entity.getCapability(ErubleachmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ErubleachmodModVariables.PlayerVariables())).canunlockshikai) {
					// The rolled flag makes the roll one-shot, since every outcome sets it to
					// true.
					if (!(entity.getCapability(ErubleachmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ErubleachmodModVariables.PlayerVariables())).rolled) {
						// nextInt(3) returns 0, 1 or 2, so exactly one of the three branches below
						// runs; for example, 1 selects Joamaru.
						ZanpakutoNameNumber = new Random().nextInt(3);
						if (ZanpakutoNameNumber == 0) {
							{
								// Each write calls syncPlayerVariables separately, so one
								// successful roll syncs three times.
								boolean _setval = true;
								entity.getCapability(ErubleachmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.rolled = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								// If no server is current, the announcement is skipped but the
								// variables below are still written.
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al()
											.func_148539_a(new StringTextComponent("Votre Zenpakuto se nomme \u00A7n\u00A76Erumaru"));
							}
							{
								boolean _setval = true;
								entity.getCapability(ErubleachmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.ShikaiUnlocked = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								String _setval = "Erumaru";
								entity.getCapability(ErubleachmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.zanpakutoname = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
						if (ZanpakutoNameNumber == 1) {
							{
								boolean _setval = true;
								entity.getCapability(ErubleachmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.rolled = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al()
											.func_148539_a(new StringTextComponent("Votre Zenpakuto se nomme \u00A7n\u00A71Joamaru"));
							}
							{
								boolean _setval = true;
								entity.getCapability(ErubleachmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.ShikaiUnlocked = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								String _setval = "Joamaru";
								entity.getCapability(ErubleachmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.zanpakutoname = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
						// This branch writes the name before ShikaiUnlocked, unlike the other two,
						// but all three leave the same end state.
						if (ZanpakutoNameNumber == 2) {
							{
								boolean _setval = true;
								entity.getCapability(ErubleachmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.rolled = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al()
											.func_148539_a(new StringTextComponent("Votre Zenpakuto se nomme \u00A7n\u00A70Shawmaru"));
							}
							{
								String _setval = "Shawmaru";
								entity.getCapability(ErubleachmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.zanpakutoname = _setval;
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
					} else {
						// Reached on any repeat call after a successful roll; it only informs the
						// player and changes nothing.
						if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("Vous avez d\u00E9ja Roll votre Zanpakuto"), (false));
						}
					}
				} else {
					// A shinigami without canunlockshikai gets this message and is not marked as
					// rolled, so it can roll later once that flag is set.
					if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
						((PlayerEntity) entity).func_146105_b(
								new StringTextComponent("Vous ne pouvez pas connaitre le nom de votre Zanpakuto pour le moment"),
								(false));
					}
				}
			} else {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74Vous n'\u00EAtes pas un Shinigami"), (false));
				}
			}
		}
	}
}
