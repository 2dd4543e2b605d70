// Minecraft stand-in
package net.minecraft.world.gen.feature;

public class Feature<FC extends IFeatureConfig> {
	public static final Feature<BlockClusterFeatureConfig> field_227247_y_ = new Feature<>();
	public static final Feature<SeaGrassConfig> field_203234_at = new Feature<>();
	public static final Feature<MultipleRandomFeatureConfig> field_202292_al = new Feature<>();
	public static final Feature<HugeTreeFeatureConfig> field_202304_D = new Feature<>();
	public static final Feature<TreeFeatureConfig> field_202301_A = new Feature<>();
	/**
	 * Keeps neither this feature nor the config, unlike Minecraft.
	 */
	public ConfiguredFeature<FC, ?> func_225566_b_(FC config) { return new ConfiguredFeature<>(); }
}
