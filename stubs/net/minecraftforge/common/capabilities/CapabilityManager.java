// Forge stand-in
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import host.Launcher;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class CapabilityManager {
	public static final CapabilityManager INSTANCE = new CapabilityManager();
	/**
	 * Repeat or null registrations are not rejected here, unlike Forge, which throws.
	 */
	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		Capability<T> capability = new Capability<>(storage, factory);
		try {
			for (ModFileScanData.AnnotationData data : Launcher.annotations(CapabilityInject.class)) {
				Field field = Launcher.field(data);
				if (field.getAnnotation(CapabilityInject.class).value() == type)
					Launcher.setStatic(field, capability);
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
