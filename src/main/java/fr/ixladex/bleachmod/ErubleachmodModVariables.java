/*
 * Gives each player entity a capability holding the mod's per-player values and keeps server and
 * client copies in step. PlayerVariablesStorage turns a PlayerVariables into one CompoundNBT and
 * back, and that single conversion serves saving, cloning and the network message. The capability
 * must be registered during common setup before any provider is built, since providers read the
 * injected PLAYER_VARIABLES_CAPABILITY. On login and respawn the server sends the whole set to
 * that player, and a clone copies every value from the old player entity.
 */
package fr.ixladex.bleachmod;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class ErubleachmodModVariables {
	public ErubleachmodModVariables(ErubleachmodModElements elements) {
		// buffer encodes, the PacketBuffer constructor decodes and handler applies the result, all
		// for one message type.
		elements.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new,
				PlayerVariablesSyncMessage::handler);
		// The same instance is also registered on the Forge bus by ErubleachmodModElements, so
		// common setup reaches init through this mod bus while attach, login, respawn and clone
		// events come through the Forge bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		// The factory PlayerVariables::new becomes the capability's default instance, which each
		// provider asks for when it is built.
		CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
	}

	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	@SubscribeEvent
	public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Only player entities get the values, stored under the key erubleachmod:player_variables.
		if (event.getObject() instanceof PlayerEntity)
			event.addCapability(new ResourceLocation("erubleachmod", "player_variables"), new PlayerVariablesProvider());
	}

	private static class PlayerVariablesProvider implements ICapabilitySerializable<INBT> {
		/**
		 * One PlayerVariables per provider, so each player entity holds its own set.
		 */
		private final PlayerVariables variables = PLAYER_VARIABLES_CAPABILITY.getDefaultInstance();

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side argument is ignored; any other capability gets an empty LazyOptional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? LazyOptional.of(() -> variables).cast() : LazyOptional.empty();
		}

		@Override
		public INBT serializeNBT() {
			return PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY, variables, null);
		}

		@Override
		public void deserializeNBT(INBT nbt) {
			PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(PLAYER_VARIABLES_CAPABILITY, variables, null, nbt);
		}
	}

	private static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			// Eight booleans, four doubles and one string, each under its own key; readNBT reads
			// the same keys, so a key changed in only one of the two methods drops that value on
			// load, clone and sync.
			CompoundNBT nbt = new CompoundNBT();
			nbt.func_74757_a("shinigami", instance.shinigami);
			nbt.func_74757_a("ShikaiUnlocked", instance.ShikaiUnlocked);
			nbt.func_74757_a("BankaiUnlocked", instance.BankaiUnlocked);
			nbt.func_74757_a("rolled", instance.rolled);
			nbt.func_74757_a("canunlockshikai", instance.canunlockshikai);
			nbt.func_74757_a("ShikaiUsed", instance.ShikaiUsed);
			nbt.func_74757_a("ShikaiActivated", instance.ShikaiActivated);
			nbt.func_74757_a("havechoosed", instance.havechoosed);
			nbt.func_74780_a("playertick", instance.playertick);
			nbt.func_74780_a("ReiatsuRegenPoint", instance.ReiatsuRegenPoint);
			nbt.func_74780_a("hollowsoul", instance.hollowsoul);
			nbt.func_74780_a("energy", instance.energy);
			nbt.func_74778_a("zanpakutoname", instance.zanpakutoname);
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			// The cast expects the CompoundNBT that writeNBT produces.
			CompoundNBT nbt = (CompoundNBT) inbt;
			instance.shinigami = nbt.func_74767_n("shinigami");
			instance.ShikaiUnlocked = nbt.func_74767_n("ShikaiUnlocked");
			instance.BankaiUnlocked = nbt.func_74767_n("BankaiUnlocked");
			instance.rolled = nbt.func_74767_n("rolled");
			instance.canunlockshikai = nbt.func_74767_n("canunlockshikai");
			instance.ShikaiUsed = nbt.func_74767_n("ShikaiUsed");
			instance.ShikaiActivated = nbt.func_74767_n("ShikaiActivated");
			instance.havechoosed = nbt.func_74767_n("havechoosed");
			instance.playertick = nbt.func_74769_h("playertick");
			instance.ReiatsuRegenPoint = nbt.func_74769_h("ReiatsuRegenPoint");
			instance.hollowsoul = nbt.func_74769_h("hollowsoul");
			instance.energy = nbt.func_74769_h("energy");
			instance.zanpakutoname = nbt.func_74779_i("zanpakutoname");
		}
	}

	public static class PlayerVariables {
		public boolean shinigami;
		public boolean ShikaiUnlocked;
		public boolean BankaiUnlocked;
		public boolean rolled;
		public boolean canunlockshikai;
		public boolean ShikaiUsed;
		public boolean ShikaiActivated;
		public boolean havechoosed;
		public double playertick;
		public double ReiatsuRegenPoint;
		public double hollowsoul;
		public double energy;
		/**
		 * Starts as an empty string; the other fields start at false or 0.0.
		 */
		public String zanpakutoname = "";

		public void syncPlayerVariables(Entity entity) {
			// Only a ServerPlayerEntity gets a packet; called with any other entity it does
			// nothing.
			if (entity instanceof ServerPlayerEntity)
				ErubleachmodMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity), new PlayerVariablesSyncMessage(this));
		}

		void copyFrom(PlayerVariables other) {
			// Copies by writing other to NBT and reading that back into this, so a field missing
			// from either storage method is not copied.
			new PlayerVariablesStorage().readNBT(null, this, null, new PlayerVariablesStorage().writeNBT(null, other, null));
		}
	}

	@SubscribeEvent
	public void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
		// Runs only when field_72995_K is false; a player lacking the capability gets fresh
		// default values sent instead.
		if (!event.getPlayer().field_70170_p.field_72995_K)
			event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getPlayer());
	}

	@SubscribeEvent
	public void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
		if (!event.getPlayer().field_70170_p.field_72995_K)
			event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getPlayer());
	}

	@SubscribeEvent
	public void clonePlayer(PlayerEvent.Clone event) {
		// No side check here; if either player lacks the capability, the copy uses a throwaway
		// default object and changes nothing stored.
		event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())
				.copyFrom(event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
	}

	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			this.data = new PlayerVariables();
			// Decodes the compound written by buffer into a new PlayerVariables, so the receiver
			// never shares the sender's object.
			new PlayerVariablesStorage().readNBT(null, data, null, buffer.func_150793_b());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			buffer.func_150786_a((CompoundNBT) new PlayerVariablesStorage().writeNBT(null, message.data, null));
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork defers the copy; it happens only when the message arrives on the client,
			// where it overwrites the capability of field_71439_g.
			context.enqueueWork(() -> {
				if (context.getDirection().getReceptionSide().isClient())
					Minecraft.func_71410_x().field_71439_g.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())
							.copyFrom(message.data);
			});
			// Marked handled on either side, even when no copy was made.
			context.setPacketHandled(true);
		}
	}
}
