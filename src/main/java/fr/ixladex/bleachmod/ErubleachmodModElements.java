/*
 * Discovers each class in the mod's own file that carries ModElement.Tag, builds one instance of
 * each, sorts them by sort id and lets each add suppliers to the shared block, item, biome and
 * entity lists. The constructor also fills the static sound map, which registerSounds later hands
 * to the sound registry. Finally it creates ErubleachmodModVariables, whose constructor asks
 * addNetworkMessage for the next packet id.
 */
package fr.ixladex.bleachmod;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class ErubleachmodModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<Biome>> biomes = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	/**
	 * Static, so every instance shares it; put replaces an equal key, so building a second
	 * instance does not duplicate the two sounds.
	 */
	public static Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();

	public ErubleachmodModElements() {
		sounds.put(new ResourceLocation("erubleachmod", "bleach_ontheprecipice"),
				new SoundEvent(new ResourceLocation("erubleachmod", "bleach_ontheprecipice")));
		sounds.put(new ResourceLocation("erubleachmod", "booskakira"), new SoundEvent(new ResourceLocation("erubleachmod", "booskakira")));
		try {
			ModFileScanData modFileInfo = ModList.get().getModFileById("erubleachmod").getFile().getScanResult();
			Set<ModFileScanData.AnnotationData> annotations = modFileInfo.getAnnotations();
			for (ModFileScanData.AnnotationData annotationData : annotations) {
				// Tagged classes are loaded, and the next check keeps only those whose direct
				// superclass is ModElement, so a subclass of another element is skipped.
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// getConstructor(this.getClass()) needs a public constructor taking exactly
					// ErubleachmodModElements, which each element shown here has.
					if (clazz.getSuperclass() == ErubleachmodModElements.ModElement.class)
						elements.add((ErubleachmodModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (Exception e) {
			// A failure ends the whole scan; elements built before it stay in the list and are
			// still sorted and initialised below.
			e.printStackTrace();
		}
		// Sorting fixes the order in which initElements runs and suppliers enter the lists:
		// ShinigamicheckCommand (4) runs before ShikaiUnlockItem (25), SetshawmaruCommand (31) and
		// XpOrbeItem (54). Equal ids keep scan order, since Collections.sort is stable.
		Collections.sort(elements);
		elements.forEach(ErubleachmodModElements.ModElement::initElements);
		MinecraftForge.EVENT_BUS.register(new ErubleachmodModVariables(this));
	}

	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		for (Map.Entry<ResourceLocation, SoundEvent> sound : sounds.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}

	/**
	 * Ids start at 0 and rise by one per addNetworkMessage call, so they depend only on call
	 * order, which must match on both sides of the channel.
	 */
	private int messageID = 0;

	public <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		ErubleachmodMod.PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final ErubleachmodModElements elements;
		protected final int sortid;

		public ModElement(ErubleachmodModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		public void serverLoad(FMLServerStartingEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Ascending by sortid: 4 against 31 gives -27, so 4 sorts first; the ids shown are
			// small, so the difference cannot overflow.
			return this.sortid - other.sortid;
		}
	}
}
