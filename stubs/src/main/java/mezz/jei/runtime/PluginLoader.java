// Stand-in for JEI: the plugin loader, as far as the mod needs it.
package mezz.jei.runtime;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;

/**
 * Loads the named {@link JeiPlugin} classes and runs their register methods the way JEI does:
 * every plugin's categories first, then every plugin's recipes, then every plugin's catalysts.
 * What was registered is kept in the returned {@link JeiRegistry}; the last one is also kept
 * here.
 */
public final class PluginLoader {
	private static volatile JeiRegistry last;

	private PluginLoader() {
	}

	public static JeiRegistry load(String... pluginClassNames) {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		if (loader == null)
			loader = PluginLoader.class.getClassLoader();
		return load(loader, pluginClassNames);
	}

	public static JeiRegistry load(ClassLoader classLoader, String... pluginClassNames) {
		List<IModPlugin> plugins = new ArrayList<>();
		for (String name : pluginClassNames) {
			Class<?> type;
			try {
				type = Class.forName(name, true, classLoader);
			} catch (ClassNotFoundException e) {
				throw new IllegalArgumentException("JEI plugin class not found: " + name, e);
			}
			if (!type.isAnnotationPresent(JeiPlugin.class))
				throw new IllegalArgumentException(name + " is not annotated @JeiPlugin");
			if (!IModPlugin.class.isAssignableFrom(type))
				throw new IllegalArgumentException(name + " does not implement IModPlugin");
			try {
				plugins.add((IModPlugin) type.getDeclaredConstructor().newInstance());
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Cannot construct JEI plugin " + name, e);
			}
		}
		return load(plugins);
	}

	public static JeiRegistry load(List<IModPlugin> plugins) {
		JeiRegistry registry = new JeiRegistry(plugins);
		JeiHelpers helpers = new JeiHelpers();
		Registrations.Categories categories = new Registrations.Categories(registry, helpers);
		// A plugin that throws here stops the load, unlike JEI, which logs the error and drops
		// that plugin.
		for (IModPlugin plugin : plugins)
			plugin.registerCategories(categories);
		Registrations.Recipes recipes = new Registrations.Recipes(registry, helpers);
		for (IModPlugin plugin : plugins)
			plugin.registerRecipes(recipes);
		Registrations.Catalysts catalysts = new Registrations.Catalysts(registry);
		for (IModPlugin plugin : plugins)
			plugin.registerRecipeCatalysts(catalysts);
		last = registry;
		return registry;
	}

	/**
	 * The registry of the last load, or null before the first.
	 */
	public static JeiRegistry getLast() {
		return last;
	}
}
