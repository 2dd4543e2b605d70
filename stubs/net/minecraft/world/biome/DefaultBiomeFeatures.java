// Minecraft stand-in
package net.minecraft.world.biome;

import net.minecraft.world.gen.feature.*;

/**
 * These configs hold no settings here.
 */
public class DefaultBiomeFeatures {
	public static final BlockClusterFeatureConfig field_226831_z_ = new BlockClusterFeatureConfig();
	public static final HugeTreeFeatureConfig field_226824_s_ = new HugeTreeFeatureConfig();
	public static final TreeFeatureConfig field_226810_e_ = new TreeFeatureConfig();
}
