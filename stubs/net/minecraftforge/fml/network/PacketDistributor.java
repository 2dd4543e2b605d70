// Forge stand-in
package net.minecraftforge.fml.network;

import java.util.function.Supplier;
import net.minecraft.entity.player.ServerPlayerEntity;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayerEntity> PLAYER = new PacketDistributor<>();
	/**
	 * Calls the supplier immediately, where Forge calls it only when sending.
	 */
	public PacketTarget with(Supplier<T> target) { return new PacketTarget((ServerPlayerEntity) target.get()); }
	public static class PacketTarget {
		public final ServerPlayerEntity player;
		PacketTarget(ServerPlayerEntity player) { this.player = player; }
	}
}
