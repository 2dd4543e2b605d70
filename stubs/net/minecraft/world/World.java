// Minecraft stand-in
package net.minecraft.world;

import java.util.*;
import net.minecraft.entity.Entity;

public class World {
	public final boolean field_72995_K;
	public final List<Entity> entities = new ArrayList<>();
	public World(boolean remote) { field_72995_K = remote; }
	/**
	 * Every entity is accepted here, and no join event is fired.
	 */
	public boolean func_217376_c(Entity entity) { return entities.add(entity); }
}
