// Minecraft stand-in
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.placement.ConfiguredPlacement;

public class ConfiguredFeature<FC extends IFeatureConfig, F extends Feature<FC>> {
	/**
	 * Returns itself and ignores the placement, unlike Minecraft.
	 */
	public ConfiguredFeature<?, ?> func_227228_a_(ConfiguredPlacement<?> placement) { return this; }
	public ConfiguredRandomFeatureList<FC> func_227227_a_(float chance) { return new ConfiguredRandomFeatureList<>(); }
}
