/*
 * Forwards its entity dependency unchanged to JoamaruShikaiInHandTickProcedure, so both procedures
 * do the same work for a given entity.
 */
package fr.ixladex.bleachmod.procedures;

import fr.ixladex.bleachmod.ErubleachmodModElements;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

@ErubleachmodModElements.ModElement.Tag
public class ErumaruShikaiInHandTickProcedure extends ErubleachmodModElements.ModElement {
	public ErumaruShikaiInHandTickProcedure(ErubleachmodModElements instance) {
		super(instance, 64);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key prints an error, but a key present with a null value returns silently;
		// either way nothing is forwarded.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure ErumaruShikaiInHandTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			JoamaruShikaiInHandTickProcedure.executeProcedure($_dependencies);
		}
	}
}
