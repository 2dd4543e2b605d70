// Minecraft stand-in
package net.minecraft.entity;

import java.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.Heightmap;

public class EntitySpawnPlacementRegistry {
	private static final Map<EntityType<?>, PlacementType> placements = new HashMap<>();
	/**
	 * Keeps only the placement type and drops the heightmap and predicate, which Minecraft also
	 * stores.
	 */
	public static <T extends MobEntity> void func_209343_a(EntityType<T> type, PlacementType placement, Heightmap.Type heightmap,
			IPlacementPredicate<T> predicate) { placements.put(type, placement); }
	public static PlacementType func_209344_a(EntityType<?> type) { return placements.get(type); }
	public interface IPlacementPredicate<T extends Entity> { boolean test(EntityType<T> type, IWorld world, SpawnReason reason, BlockPos pos, Random random); }
	public enum PlacementType {
		ON_GROUND
	}
}
