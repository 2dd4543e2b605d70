// Minecraft stand-in
package net.minecraft.world.gen.feature;

public class SeaGrassConfig implements IFeatureConfig {
	/**
	 * Both arguments are discarded.
	 */
	public SeaGrassConfig(int count, double tallProbability) {}
}
