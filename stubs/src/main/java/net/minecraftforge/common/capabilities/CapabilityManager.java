// Stand-in for Forge: CapabilityManager, registers capabilities and fills their @CapabilityInject fields.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.objectweb.asm.Type;

import net.minecraftforge.fml.loading.StandInHost;
import net.minecraftforge.forgespi.language.ModFileScanData;

public enum CapabilityManager {
	INSTANCE;

	private final Map<String, Capability<?>> providers = new HashMap<>();
	private final Map<String, List<Field>> injectFields = new HashMap<>();

	/**
	 * Null storage or factory is accepted here; Forge rejects each with a NullPointerException.
	 */
	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		String realName = type.getName();
		if (providers.containsKey(realName))
			throw new IllegalArgumentException("Cannot register a capability implementation multiple times : " + realName);
		Capability<T> cap = new Capability<>(realName, storage, factory);
		providers.put(realName, cap);
		List<Field> fields = injectFields.get(realName);
		if (fields != null)
			for (Field field : fields)
				StandInHost.setStaticField(field, cap);
	}

	/** Finds every static field marked @CapabilityInject in the scanned classes; a capability registered later fills them. */
	public void injectCapabilities(List<ModFileScanData> data) {
		for (ModFileScanData scanData : data)
			for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations()) {
				// Annotated methods are skipped here; Forge calls each such static method with the
				// capability once it is registered.
				if (!annotation.getAnnotationType().getClassName().equals(CapabilityInject.class.getName()) || annotation.getMemberName() == null
						|| annotation.getMemberName().contains("("))
					continue;
				String capabilityName = ((Type) annotation.getAnnotationData().get("value")).getClassName();
				try {
					Field field = Class.forName(annotation.getClassType().getClassName(), false, Thread.currentThread().getContextClassLoader())
							.getDeclaredField(annotation.getMemberName());
					injectFields.computeIfAbsent(capabilityName, k -> new ArrayList<>()).add(field);
					Capability<?> cap = providers.get(capabilityName);
					if (cap != null)
						StandInHost.setStaticField(field, cap);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException("Cannot inject capability " + capabilityName + " into " + annotation.getClassType().getClassName(), e);
				}
			}
	}
}
