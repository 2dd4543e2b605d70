// Minecraft stand-in
package net.minecraft.entity.player;

import java.util.*;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.*;

public class ServerPlayerEntity extends PlayerEntity {
	public final List<String> chat = new ArrayList<>();
	public final Set<BossInfo> bossBars = new LinkedHashSet<>();
	public ClientPlayerEntity client;
	public ServerPlayerEntity(World world) { super(world); }
	public void func_145747_a(ITextComponent message) {
		// Messages are recorded and printed here, not sent to a client.
		chat.add(message.getString());
		System.out.println("[chat] " + message.getString());
	}
}
