// Stand-in helper (not a Minecraft class): reads data pack JSON files from the classpath, where the
// game would read its data packs. Used for advancements, tags and recipes.
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.util.ResourceLocation;

public final class ClasspathData {
	private ClasspathData() {
	}

	/**
	 * Every {@code data/<namespace>/<folder>/<path>.json} on the classpath, as id
	 * {@code <namespace>:<path>} to its JSON texts, one per classpath entry holding the file, in
	 * classpath order.
	 */
	public static Map<ResourceLocation, List<JsonElement>> load(String folder) {
		Map<ResourceLocation, List<JsonElement>> found = new LinkedHashMap<>();
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		if (loader == null)
			loader = ClasspathData.class.getClassLoader();
		try {
			Enumeration<URL> roots = loader.getResources("data");
			while (roots.hasMoreElements()) {
				URL root = roots.nextElement();
				for (Map.Entry<String, String> file : list(root).entrySet()) {
					String rel = file.getKey();
					int slash = rel.indexOf('/');
					if (slash <= 0 || !rel.endsWith(".json"))
						continue;
					String namespace = rel.substring(0, slash);
					String rest = rel.substring(slash + 1);
					if (!rest.startsWith(folder + "/"))
						continue;
					String path = rest.substring(folder.length() + 1, rest.length() - ".json".length());
					ResourceLocation id = new ResourceLocation(namespace, path);
					found.computeIfAbsent(id, k -> new ArrayList<>()).add(JsonParser.parseString(file.getValue()));
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException("Could not read the data files under " + folder, e);
		}
		return found;
	}

	/** The files under one {@code data} folder (a directory or a jar entry), by path below it, to their text. */
	private static Map<String, String> list(URL root) throws IOException {
		Map<String, String> files = new LinkedHashMap<>();
		if ("file".equals(root.getProtocol())) {
			Path dir;
			try {
				dir = Paths.get(root.toURI());
			} catch (URISyntaxException e) {
				throw new IOException(e);
			}
			List<Path> paths;
			try (Stream<Path> walk = Files.walk(dir)) {
				paths = walk.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
			}
			for (Path path : paths)
				files.put(dir.relativize(path).toString().replace('\\', '/'), new String(Files.readAllBytes(path), StandardCharsets.UTF_8));
		} else if ("jar".equals(root.getProtocol())) {
			URLConnection connection = root.openConnection();
			connection.setUseCaches(false);
			JarFile jar = ((JarURLConnection) connection).getJarFile();
			try {
				Enumeration<JarEntry> entries = jar.entries();
				while (entries.hasMoreElements()) {
					JarEntry entry = entries.nextElement();
					if (entry.isDirectory() || !entry.getName().startsWith("data/"))
						continue;
					try (InputStream in = jar.getInputStream(entry); Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
						StringBuilder text = new StringBuilder();
						char[] buffer = new char[4096];
						for (int n; (n = reader.read(buffer)) > 0;)
							text.append(buffer, 0, n);
						files.put(entry.getName().substring("data/".length()), text.toString());
					}
				}
			} finally {
				jar.close();
			}
		}
		return files;
	}
}
