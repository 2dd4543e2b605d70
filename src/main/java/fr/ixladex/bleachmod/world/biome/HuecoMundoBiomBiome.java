/*
 * Defines and registers a desert-category biome whose surface uses the HuecoMundoBlocBlock block.
 * The element adds a CustomBiome supplier to the shared biome list, the constructor sets the
 * surface and three vegetal decorations, and the static field is filled once the registry holds
 * hueco_mundo_biom.
 */
package fr.ixladex.bleachmod.world.biome;

import com.google.common.collect.ImmutableList;

import fr.ixladex.bleachmod.ErubleachmodModElements;
import fr.ixladex.bleachmod.block.HuecoMundoBlocBlock;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.MultipleRandomFeatureConfig;
import net.minecraft.world.gen.feature.SeaGrassConfig;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@ErubleachmodModElements.ModElement.Tag
public class HuecoMundoBiomBiome extends ErubleachmodModElements.ModElement {
	/**
	 * Stays null until the registry fills it; the ObjectHolder name must match the namespace plus
	 * the registry name set in the constructor.
	 */
	@ObjectHolder("erubleachmod:hueco_mundo_biom")
	public static final CustomBiome biome = null;

	public HuecoMundoBiomBiome(ErubleachmodModElements instance) {
		super(instance, 57);
	}

	@Override
	public void initElements() {
		// A supplier defers construction, and its read of HuecoMundoBlocBlock.block, until the
		// list is consumed, so that block must be set by then.
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			// All three surface builder slots get the same default state of
			// HuecoMundoBlocBlock.block.
			super((new Biome.Builder().func_205417_d(0.5F).func_205421_a(0.1F).func_205420_b(0.2F).func_205414_c(0.5F)
					.func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.DESERT).func_205412_a(4159204)
					.func_205413_b(329011).func_205418_a("desert").func_222351_a(SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(HuecoMundoBlocBlock.block.func_176223_P(),
									HuecoMundoBlocBlock.block.func_176223_P(), HuecoMundoBlocBlock.block.func_176223_P()))));
			setRegistryName("hueco_mundo_biom");
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_227247_y_
					.func_225566_b_(DefaultBiomeFeatures.field_226831_z_)
					.func_227228_a_(Placement.field_215017_c.func_227446_a_(new FrequencyConfig(4))));
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_203234_at
					.func_225566_b_(new SeaGrassConfig(20, 0.3D)).func_227228_a_(Placement.field_215036_v.func_227446_a_(IPlacementConfig.field_202468_e)));
			// Its list holds one option with chance 0.30769232F; otherwise the default feature
			// after the list is placed.
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_202292_al.func_225566_b_(
					new MultipleRandomFeatureConfig(
							ImmutableList.of(
									Feature.field_202304_D.func_225566_b_(DefaultBiomeFeatures.field_226824_s_)
											.func_227227_a_(0.30769232F)),
							Feature.field_202301_A.func_225566_b_(DefaultBiomeFeatures.field_226810_e_)))
					.func_227228_a_(Placement.field_215027_m.func_227446_a_(new AtSurfaceWithExtraConfig(1, 0.1F, 1))));
		}
	}
}
