// Stand-in for Forge: the loader. It finds the mods on the class path, constructs them and fires the loading events.
package net.minecraftforge.fml.loading;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.ElementType;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;
import net.minecraftforge.registries.ObjectHolder;

public class StandInHost {
	/** Classes under these are the game, Forge and the libraries, not mods; Forge's own are scanned only for @CapabilityInject. */
	private static final String[] NOT_MODS = {"net/minecraft/", "com/mojang/", "mezz/", "com/google/", "io/netty/", "org/", "javax/", "junit/",
			"kotlin/", "META-INF/", "module-info", "com/sun/", "sun/", "java/", "jdk/"};
	private static final String FORGE = "net/minecraftforge/";
	/** Each vanilla biome's BiomeLoadingEvent once the mods have had it: the biome's features and natural spawns. */
	public static final Map<ResourceLocation, BiomeLoadingEvent> BIOMES = new LinkedHashMap<>();
	private static final Map<String, FMLJavaModLoadingContext> contexts = new LinkedHashMap<>();
	private static boolean loaded;

	/**
	 * Does Forge's loading once: scans the class path, constructs Forge's mod and each @Mod class, registers the
	 * @Mod.EventBusSubscriber classes, fires the registry events (filling @ObjectHolder fields after each registry),
	 * the entity attribute, common setup, client setup and model events on the mod buses, then BiomeLoadingEvent
	 * for each vanilla biome on the Forge bus. Later calls do nothing.
	 */
	public static synchronized void loadMods() {
		if (loaded)
			return;
		loaded = true;
		// The game's Bootstrap runs before Forge loads the mods: the vanilla content is in the registries first.
		for (String vanilla : new String[] {"net.minecraft.block.Blocks", "net.minecraft.item.Items", "net.minecraft.potion.Effects",
				"net.minecraft.enchantment.Enchantments", "net.minecraft.particles.ParticleTypes", "net.minecraft.entity.ai.attributes.Attributes"})
			try {
				Class.forName(vanilla, true, StandInHost.class.getClassLoader());
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		ModFileScanData forgeData = new ModFileScanData();
		Map<String, ModFileInfo> files = new LinkedHashMap<>();
		Map<String, String> modClasses = new LinkedHashMap<>();
		files.put("forge", new ModFileInfo(new ModFile(null, forgeData)));
		// The class path, and what the context class loader adds to it (exec:java runs the program in its own loader).
		Set<String> classPath = new LinkedHashSet<>(Arrays.asList(System.getProperty("java.class.path").split(File.pathSeparator)));
		if (loader() instanceof URLClassLoader)
			for (URL url : ((URLClassLoader) loader()).getURLs())
				try {
					classPath.add(Paths.get(url.toURI()).toString());
				} catch (URISyntaxException | IllegalArgumentException e) {
					// Not a file on this machine: nothing to scan.
				}
		for (String entry : classPath) {
			Path path = Paths.get(entry);
			ModFileScanData data = new ModFileScanData();
			scan(path, data, forgeData);
			for (ModFileScanData.AnnotationData annotation : data.getAnnotations())
				if (annotation.getAnnotationType().equals(Type.getType(Mod.class))) {
					String modId = (String) annotation.getAnnotationData().get("value");
					files.put(modId, new ModFileInfo(new ModFile(path, data)));
					modClasses.put(modId, annotation.getClassType().getClassName());
				}
		}
		ModList.of(files);
		MinecraftForge.EVENT_BUS.register(ServerLifecycleHooks.class);
		List<ModFileScanData> allScanData = ModList.get().getAllScanData();
		CapabilityManager.INSTANCE.injectCapabilities(allScanData);
		construct("forge", ForgeMod.class.getName());
		for (Map.Entry<String, String> mod : modClasses.entrySet()) {
			construct(mod.getKey(), mod.getValue());
			registerSubscribers(mod.getKey(), files.get(mod.getKey()).getFile().getScanResult());
		}
		List<Holder> holders = findObjectHolders(modClasses.keySet());
		for (IForgeRegistry<?> registry : ForgeRegistries.ALL) {
			fireRegister(registry);
			for (Holder holder : holders)
				if (registry.getRegistrySuperType().isAssignableFrom(holder.field.getType()) && registry.containsKey(holder.name))
					setStaticField(holder.field, registry.getValue(holder.name));
		}
		postToMods(ForgeHooks.newAttributeCreationEvent());
		CapabilityItemHandler.register();
		postToMods(new FMLCommonSetupEvent());
		// Forge posts client setup only on a physical client, but here it always follows common
		// setup.
		postToMods(new FMLClientSetupEvent());
		postToMods(new ModelRegistryEvent());
		// Forge posts BiomeLoadingEvent for every biome as biomes load, but here it goes once each
		// only to biomes that BiomeDictionary lists under some type.
		for (BiomeDictionary.Type type : BiomeDictionary.Type.getAll())
			BiomeDictionary.getBiomes(type).forEach(biome -> BIOMES.computeIfAbsent(biome.func_240901_a_(), name -> {
				BiomeLoadingEvent event = new BiomeLoadingEvent(name);
				MinecraftForge.EVENT_BUS.post(event);
				return event;
			}));
	}

	/**
	 * Writes a static field, also a final one (as Forge does for @ObjectHolder fields) through sun.misc.Unsafe. The
	 * field's class is initialised first so that its own initialiser cannot overwrite the value afterwards.
	 */
	public static void setStaticField(Field field, Object value) {
		try {
			Class.forName(field.getDeclaringClass().getName(), true, field.getDeclaringClass().getClassLoader());
			if (!Modifier.isFinal(field.getModifiers())) {
				field.setAccessible(true);
				field.set(null, value);
				return;
			}
			Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
			Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
			theUnsafe.setAccessible(true);
			Object unsafe = theUnsafe.get(null);
			Object base = unsafeClass.getMethod("staticFieldBase", Field.class).invoke(unsafe, field);
			long offset = (Long) unsafeClass.getMethod("staticFieldOffset", Field.class).invoke(unsafe, field);
			unsafeClass.getMethod("putObjectVolatile", Object.class, long.class, Object.class).invoke(unsafe, base, offset, value);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot set " + field, e);
		}
	}

	private static ClassLoader loader() {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		return loader != null ? loader : StandInHost.class.getClassLoader();
	}

	/** The mod's context is the active one while its class is constructed and while events are posted to its bus. */
	private static void construct(String modId, String className) {
		FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(modId);
		contexts.put(modId, context);
		FMLJavaModLoadingContext.setActive(context);
		try {
			Constructor<?> constructor = Class.forName(className, true, loader()).getDeclaredConstructor();
			constructor.setAccessible(true);
			constructor.newInstance();
		} catch (ReflectiveOperationException e) {
			// A failed constructor stops loading at once with its cause, whereas Forge gathers the
			// mods' loading errors and reports them together.
			throw new IllegalStateException("Failed to construct mod " + modId + " (" + className + ")", e.getCause() != null ? e.getCause() : e);
		}
	}

	/** Both sides run in the stand-in, so each subscriber of the mod is registered, on the mod bus or the Forge bus. */
	private static void registerSubscribers(String modId, ModFileScanData data) {
		for (ModFileScanData.AnnotationData annotation : data.getAnnotations()) {
			if (!annotation.getAnnotationType().equals(Type.getType(Mod.EventBusSubscriber.class)))
				continue;
			Object subscriberModId = annotation.getAnnotationData().get("modid");
			if (subscriberModId != null && !subscriberModId.equals(modId))
				continue;
			boolean modBus = "MOD".equals(annotation.getAnnotationData().get("bus"));
			try {
				Class<?> subscriber = Class.forName(annotation.getClassType().getClassName(), true, loader());
				(modBus ? contexts.get(modId).getModEventBus() : MinecraftForge.EVENT_BUS).register(subscriber);
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException("Failed to load event subscriber " + annotation.getClassType().getClassName(), e);
			}
		}
	}

	private static <V extends IForgeRegistryEntry<V>> void fireRegister(IForgeRegistry<V> registry) {
		postToMods(new RegistryEvent.Register<>(registry.getRegistryName(), registry));
	}

	private static void postToMods(Event event) {
		// Mods get each event one after another on this thread, in construction order, whereas
		// Forge dispatches setup events such as common and client setup to mods in parallel.
		for (FMLJavaModLoadingContext context : contexts.values()) {
			FMLJavaModLoadingContext.setActive(context);
			context.getModEventBus().post(event);
		}
	}

	private static class Holder {
		final Field field;
		final ResourceLocation name;

		Holder(Field field, ResourceLocation name) {
			this.field = field;
			this.name = name;
		}
	}

	/** The @ObjectHolder fields: a name without a namespace takes the one on the class, or the mod's id. */
	private static List<Holder> findObjectHolders(Iterable<String> modIds) {
		List<Holder> holders = new ArrayList<>();
		Type objectHolder = Type.getType(ObjectHolder.class);
		for (String modId : modIds) {
			Map<String, String> classNamespaces = new HashMap<>();
			List<ModFileScanData.AnnotationData> fieldHolders = new ArrayList<>();
			for (ModFileScanData.AnnotationData annotation : ModList.get().getModFileById(modId).getFile().getScanResult().getAnnotations())
				if (annotation.getAnnotationType().equals(objectHolder)) {
					if (annotation.getTargetType() == ElementType.TYPE)
						classNamespaces.put(annotation.getClassType().getClassName(), (String) annotation.getAnnotationData().get("value"));
					else if (annotation.getTargetType() == ElementType.FIELD)
						fieldHolders.add(annotation);
				}
			// In Forge a class-level @ObjectHolder also makes the class's public static final
			// fields into holders named after those fields. Here only a field with its own
			// @ObjectHolder is collected.
			for (ModFileScanData.AnnotationData annotation : fieldHolders) {
				String className = annotation.getClassType().getClassName();
				String value = (String) annotation.getAnnotationData().get("value");
				if (value.indexOf(':') < 0)
					value = classNamespaces.getOrDefault(className, modId) + ":" + value;
				try {
					holders.add(new Holder(Class.forName(className, false, loader()).getDeclaredField(annotation.getMemberName()), new ResourceLocation(value)));
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException("Cannot find object holder " + className + "." + annotation.getMemberName(), e);
				}
			}
		}
		return holders;
	}

	/** Reads the annotations of each class in a class directory or jar: Forge's into forgeData, a mod's into data. */
	private static void scan(Path root, ModFileScanData data, ModFileScanData forgeData) {
		try {
			if (Files.isDirectory(root)) {
				List<Path> classes;
				try (Stream<Path> walk = Files.walk(root)) {
					classes = walk.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
				}
				for (Path path : classes) {
					String name = root.relativize(path).toString().replace(File.separatorChar, '/');
					ModFileScanData target = scanTarget(name, data, forgeData);
					if (target != null)
						try (InputStream in = Files.newInputStream(path)) {
							readClass(in, target);
						}
				}
			} else if (Files.isRegularFile(root) && root.toString().endsWith(".jar")) {
				try (JarFile jar = new JarFile(root.toFile())) {
					for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements();) {
						JarEntry entry = entries.nextElement();
						ModFileScanData target = entry.getName().endsWith(".class") ? scanTarget(entry.getName(), data, forgeData) : null;
						if (target != null)
							try (InputStream in = jar.getInputStream(entry)) {
								readClass(in, target);
							}
					}
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException("Cannot scan " + root, e);
		}
	}

	private static ModFileScanData scanTarget(String name, ModFileScanData data, ModFileScanData forgeData) {
		if (name.startsWith(FORGE))
			return forgeData;
		for (String prefix : NOT_MODS)
			if (name.startsWith(prefix))
				return null;
		return name.endsWith("package-info.class") ? null : data;
	}

	private static void readClass(InputStream in, ModFileScanData data) throws IOException {
		new ClassReader(in).accept(new ClassVisitor(Opcodes.ASM9) {
			private Type clazz;

			@Override
			public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
				clazz = Type.getObjectType(name);
			}

			@Override
			public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
				return new AnnotationCollector(data, descriptor, ElementType.TYPE, clazz, clazz.getClassName());
			}

			@Override
			public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
				return new FieldVisitor(Opcodes.ASM9) {
					@Override
					public AnnotationVisitor visitAnnotation(String annotationDescriptor, boolean visible) {
						return new AnnotationCollector(data, annotationDescriptor, ElementType.FIELD, clazz, name);
					}
				};
			}

			@Override
			public MethodVisitor visitMethod(int access, String name, String descriptor, String signature, String[] exceptions) {
				return new MethodVisitor(Opcodes.ASM9) {
					@Override
					public AnnotationVisitor visitAnnotation(String annotationDescriptor, boolean visible) {
						return new AnnotationCollector(data, annotationDescriptor, ElementType.METHOD, clazz, name + descriptor);
					}
				};
			}
		}, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
	}

	/** Collects one annotation's values (an array's into a list) and adds the annotation to the scan data at its end. */
	private static class AnnotationCollector extends AnnotationVisitor {
		private final Map<String, Object> values = new LinkedHashMap<>();
		private final ModFileScanData data;
		private final ModFileScanData.AnnotationData annotation;

		AnnotationCollector(ModFileScanData data, String descriptor, ElementType target, Type clazz, String member) {
			super(Opcodes.ASM9);
			this.data = data;
			this.annotation = new ModFileScanData.AnnotationData(Type.getType(descriptor), target, clazz, member, values);
		}

		@Override
		public void visit(String name, Object value) {
			values.put(name, value);
		}

		@Override
		public void visitEnum(String name, String descriptor, String value) {
			values.put(name, value);
		}

		@Override
		public AnnotationVisitor visitArray(String name) {
			List<Object> list = new ArrayList<>();
			values.put(name, list);
			return new AnnotationVisitor(Opcodes.ASM9) {
				@Override
				public void visit(String ignored, Object value) {
					list.add(value);
				}

				@Override
				public void visitEnum(String ignored, String descriptor, String value) {
					list.add(value);
				}
			};
		}

		@Override
		public void visitEnd() {
			data.getAnnotations().add(annotation);
		}
	}
}
