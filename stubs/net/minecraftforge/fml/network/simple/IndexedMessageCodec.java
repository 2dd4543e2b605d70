// Forge stand-in
package net.minecraftforge.fml.network.simple;

import java.util.function.Consumer;

public class IndexedMessageCodec {
	/**
	 * Holds only a delivery callback, without Forge's encoder or decoder.
	 */
	public static class MessageHandler<MSG> {
		final Consumer<MSG> delivery;
		MessageHandler(Consumer<MSG> delivery) { this.delivery = delivery; }
	}
}
