// Minecraft stand-in
package net.minecraft.entity;

import java.util.Map;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.*;
import net.minecraft.network.IPacket;
import net.minecraft.util.*;
import net.minecraft.util.text.*;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity {
	public World field_70170_p;
	private final Map<ResourceLocation, ICapabilityProvider> capabilities;
	public Entity(EntityType<?> type, World world) {
		field_70170_p = world;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities = event.getCapabilities();
	}
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> found = provider.getCapability(capability, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}
	/**
	 * Writes only the ForgeCaps tag, whereas Minecraft also saves position, motion and other
	 * entity data.
	 */
	public CompoundNBT func_189511_e(CompoundNBT nbt) {
		CompoundNBT caps = new CompoundNBT();
		capabilities.forEach((key, provider) -> caps.func_218657_a(key.toString(), ((ICapabilitySerializable<?>) provider).serializeNBT()));
		nbt.func_218657_a("ForgeCaps", caps);
		return nbt;
	}
	public void func_70020_e(CompoundNBT nbt) {
		CompoundNBT caps = (CompoundNBT) nbt.func_74781_a("ForgeCaps");
		capabilities.forEach((key, provider) -> ((ICapabilitySerializable<INBT>) provider).deserializeNBT(caps.func_74781_a(key.toString())));
	}
	/**
	 * Returns null here; Minecraft builds a text component from the entity's name.
	 */
	public ITextComponent func_145748_c_() { return null; }
	public IPacket<?> func_213297_N() { return null; }
	public ItemEntity func_199701_a_(ItemStack stack) {
		ItemEntity item = new ItemEntity(field_70170_p, stack);
		field_70170_p.func_217376_c(item);
		return item;
	}
	public boolean func_184222_aU() { return true; }
	public void func_184178_b(ServerPlayerEntity player) {}
	public void func_184203_c(ServerPlayerEntity player) {}
}
