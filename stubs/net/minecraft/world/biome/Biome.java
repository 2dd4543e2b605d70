// Minecraft stand-in
package net.minecraft.world.biome;

import java.util.*;
import net.minecraft.entity.*;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.surfacebuilders.*;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Biome extends ForgeRegistryEntry<Biome> {
	private final Category category;
	private final ISurfaceBuilderConfig surface;
	private final Map<GenerationStage.Decoration, List<ConfiguredFeature<?, ?>>> features = new EnumMap<>(GenerationStage.Decoration.class);
	private final Map<EntityClassification, List<SpawnListEntry>> spawns = new EnumMap<>(EntityClassification.class);
	/**
	 * Missing builder values are accepted here; Minecraft throws IllegalStateException.
	 */
	protected Biome(Builder builder) {
		category = builder.category;
		surface = builder.surface;
	}
	public final Category func_201856_r() { return category; }
	public ISurfaceBuilderConfig func_203944_q() { return surface; }
	public void func_203611_a(GenerationStage.Decoration stage, ConfiguredFeature<?, ?> feature) { func_203607_a(stage).add(feature); }
	public List<ConfiguredFeature<?, ?>> func_203607_a(GenerationStage.Decoration stage) { return features.computeIfAbsent(stage, key -> new ArrayList<>()); }
	public List<SpawnListEntry> func_76747_a(EntityClassification classification) { return spawns.computeIfAbsent(classification, key -> new ArrayList<>()); }
	public static class Builder {
		private Category category;
		private ISurfaceBuilderConfig surface;
		/**
		 * Keeps only the config and drops the surface builder.
		 */
		public <SC extends ISurfaceBuilderConfig> Builder func_222351_a(SurfaceBuilder<SC> builder, SC config) {
			surface = config;
			return this;
		}
		/**
		 * These setters ignore their values, so the biome holds no climate, shape, colour or
		 * parent data.
		 */
		public Builder func_205415_a(RainType precipitation) { return this; }
		public Builder func_205419_a(Category category) {
			this.category = category;
			return this;
		}
		public Builder func_205421_a(float depth) { return this; }
		public Builder func_205420_b(float scale) { return this; }
		public Builder func_205414_c(float temperature) { return this; }
		public Builder func_205417_d(float downfall) { return this; }
		public Builder func_205412_a(int waterColor) { return this; }
		public Builder func_205413_b(int waterFogColor) { return this; }
		public Builder func_205418_a(String parent) { return this; }
	}
	public enum RainType {
		RAIN
	}
	public enum Category {
		DESERT
	}
	public static class SpawnListEntry {
		public final EntityType<?> field_200702_b;
		public final int field_76292_a, field_76301_c, field_76299_d;
		public SpawnListEntry(EntityType<?> type, int weight, int minGroupCount, int maxGroupCount) {
			field_200702_b = type;
			field_76292_a = weight;
			field_76301_c = minGroupCount;
			field_76299_d = maxGroupCount;
		}
	}
}
