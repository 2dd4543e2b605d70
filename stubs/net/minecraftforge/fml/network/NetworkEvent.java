// Forge stand-in
package net.minecraftforge.fml.network;

import java.util.concurrent.CompletableFuture;

public class NetworkEvent {
	public static class Context {
		public NetworkDirection getDirection() { return NetworkDirection.PLAY_TO_CLIENT; }
		public CompletableFuture<Void> enqueueWork(Runnable work) {
			// Runs inline; Forge queues it on the game thread.
			work.run();
			return CompletableFuture.completedFuture(null);
		}
		public void setPacketHandled(boolean handled) {}
	}
}
