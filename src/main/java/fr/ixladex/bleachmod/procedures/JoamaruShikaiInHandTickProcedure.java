/*
 * Drains shikai energy from a player on each run: 0.08 comes off the capability and, at zero or
 * below, the main hand becomes one base zanpakuto, energy is clamped to 0 and ShikaiActivated is
 * cleared; variables are synced after every run.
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
import net.minecraft.util.Hand;

@ErubleachmodModElements.ModElement.Tag
public class JoamaruShikaiInHandTickProcedure extends ErubleachmodModElements.ModElement {
	public JoamaruShikaiInHandTickProcedure(ErubleachmodModElements instance) {
		super(instance, 61);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent entity key logs an error; a key present but mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure JoamaruShikaiInHandTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof PlayerEntity) {
			entity.getCapability(ErubleachmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.energy = capability.energy - 0.08;
				// From 0.1, one run leaves 0.02 and the next gives -0.06, which triggers the swap.
				if (capability.energy <= 0) {
					((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, new ItemStack(BasezanpakutoItem.block, 1));
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					capability.energy = 0;
					capability.ShikaiActivated = false;
				}
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
