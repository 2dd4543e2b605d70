/*
 * Checks a held shikai tool against the player's energy: each call applies a brief potion effect
 * and takes 0.08 energy from the player's synced variables. When energy is zero or below, it puts
 * a base zanpakuto in the main hand, sets energy to 0 and clears ShikaiActivated. Each variable
 * change goes through the player-variables capability and is followed by its own
 * syncPlayerVariables call. Non-player entities and a missing entity dependency leave everything
 * unchanged.
 */
package fr.ixladex.bleachmod.procedures;

import fr.ixladex.bleachmod.ErubleachmodModElements;
import fr.ixladex.bleachmod.ErubleachmodModVariables;
import fr.ixladex.bleachmod.item.BasezanpakutoItem;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;

@ErubleachmodModElements.ModElement.Tag
public class ShawnmaruShikaiToolInHandTickProcedure extends ErubleachmodModElements.ModElement {
	public ShawnmaruShikaiToolInHandTickProcedure(ErubleachmodModElements instance) {
		super(instance, 22);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs an error, while a key present with a null value returns silently;
		// both stop before the cast.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure ShawnmaruShikaiToolInHandTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof PlayerEntity) {
			// A PlayerEntity is always a LivingEntity, so the effect is always applied here, with
			// duration 1, amplifier 1 and both flags false.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 1, 1, (false), (false)));
			{
				// The read falls back to a fresh PlayerVariables, but the new value is written
				// only if the capability is present. Example: 0.05 becomes -0.03, which triggers
				// the reset below.
				double _setval = (entity.getCapability(ErubleachmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ErubleachmodModVariables.PlayerVariables())).energy - 0.08;
				entity.getCapability(ErubleachmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.energy = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The capability is read again, so this check sees the value just written.
			if ((entity.getCapability(ErubleachmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ErubleachmodModVariables.PlayerVariables())).energy <= 0) {
				// On exhaustion the main hand is given one BasezanpakutoItem stack, replacing the
				// shikai tool.
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, new ItemStack(BasezanpakutoItem.block, 1));
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				{
					// Sets a negative balance back to 0, so the next drain starts from zero and
					// not below it.
					double _setval = 0;
					entity.getCapability(ErubleachmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.energy = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Clearing ShikaiActivated is a separate write, so syncPlayerVariables runs a
					// second time in this branch.
					boolean _setval = (false);
					entity.getCapability(ErubleachmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ShikaiActivated = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
