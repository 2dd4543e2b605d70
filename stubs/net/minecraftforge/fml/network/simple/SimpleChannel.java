// Forge stand-in
package net.minecraftforge.fml.network.simple;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.*;

public class SimpleChannel {
	private final Map<Class<?>, IndexedMessageCodec.MessageHandler<?>> handlers = new HashMap<>();
	public <MSG> IndexedMessageCodec.MessageHandler<MSG> registerMessage(int index, Class<MSG> type, BiConsumer<MSG, PacketBuffer> encoder,
			Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> consumer) {
		// Sending skips the network: encoding, decoding and handling all run at once in this
		// process, and the index is ignored.
		IndexedMessageCodec.MessageHandler<MSG> handler = new IndexedMessageCodec.MessageHandler<>(message -> {
			PacketBuffer buffer = new PacketBuffer();
			encoder.accept(message, buffer);
			consumer.accept(decoder.apply(buffer), NetworkEvent.Context::new);
		});
		handlers.put(type, handler);
		return handler;
	}
	public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
		Minecraft.func_71410_x().field_71439_g = target.player.client;
		if (target.player.client != null)
			((IndexedMessageCodec.MessageHandler<MSG>) handlers.get(message.getClass())).delivery.accept(message);
	}
}
