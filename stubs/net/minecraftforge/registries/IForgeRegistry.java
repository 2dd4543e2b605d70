// Forge stand-in
package net.minecraftforge.registries;

import java.util.Collection;
import net.minecraft.util.ResourceLocation;

/**
 * Declares only a subset of Forge's registry methods.
 */
public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> {
	Class<V> getRegistrySuperType();
	void register(V value);
	void registerAll(V... values);
	V getValue(ResourceLocation key);
	ResourceLocation getKey(V value);
	Collection<V> getValues();
}
