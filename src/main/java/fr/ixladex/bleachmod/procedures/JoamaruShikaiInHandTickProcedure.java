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
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure JoamaruShikaiInHandTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof PlayerEntity) {
			{
				double _setval = (entity.getCapability(ErubleachmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ErubleachmodModVariables.PlayerVariables())).energy - (double) 0.08;
				entity.getCapability(ErubleachmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.energy = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if ((entity.getCapability(ErubleachmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ErubleachmodModVariables.PlayerVariables())).energy <= 0) {
				if (entity instanceof LivingEntity) {
					ItemStack _setstack = new ItemStack(BasezanpakutoItem.block, (int) 1);
					_setstack.func_190920_e((int) 1);
					((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				{
					double _setval = 0;
					entity.getCapability(ErubleachmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.energy = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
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
