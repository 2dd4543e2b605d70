// Minecraft stand-in
package net.minecraft.entity.ai.attributes;

import java.util.*;

public class AbstractAttributeMap {
	private final Map<IAttribute, IAttributeInstance> instances = new HashMap<>();
	public IAttributeInstance func_111151_a(IAttribute attribute) { return instances.get(attribute); }
	public IAttributeInstance func_111150_b(IAttribute attribute) {
		IAttributeInstance instance = new IAttributeInstance() {
			private double value;
			public void func_111128_a(double baseValue) { value = baseValue; }
			// Gives back the stored base value as is; Minecraft applies modifiers and clamps the
			// result.
			public double func_111126_e() { return value; }
		};
		instances.put(attribute, instance);
		return instance;
	}
}
