// Minecraft stand-in
package net.minecraft.nbt;

import java.util.*;

public class CompoundNBT implements INBT {
	private final Map<String, Object> values = new HashMap<>();
	public INBT func_218657_a(String key, INBT value) {
		values.put(key, value);
		return value;
	}
	public INBT func_74781_a(String key) { return (INBT) values.get(key); }
	public void func_74757_a(String key, boolean value) { values.put(key, value); }
	public void func_74780_a(String key, double value) { values.put(key, value); }
	public void func_74778_a(String key, String value) { values.put(key, value); }
	/**
	 * A missing key throws here; Minecraft returns false, 0.0 or an empty string.
	 */
	public boolean func_74767_n(String key) { return (Boolean) values.get(key); }
	public double func_74769_h(String key) { return (Double) values.get(key); }
	public String func_74779_i(String key) { return (String) values.get(key); }
}
