// Stand-in for Forge: ModList, the loaded mods by id and their files.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class ModList {
	/**
	 * Empty until of() runs; Forge's get() gives null before loading.
	 */
	private static ModList INSTANCE = new ModList(new LinkedHashMap<>());
	private final Map<String, ModFileInfo> fileById;

	private ModList(Map<String, ModFileInfo> fileById) {
		this.fileById = fileById;
	}

	/** Made by the loader once it has scanned the mod files. */
	public static ModList of(Map<String, ModFileInfo> fileById) {
		INSTANCE = new ModList(new LinkedHashMap<>(fileById));
		return INSTANCE;
	}

	public static ModList get() {
		return INSTANCE;
	}

	public ModFileInfo getModFileById(String modid) {
		return fileById.get(modid);
	}

	public List<ModFileScanData> getAllScanData() {
		List<ModFileScanData> all = new ArrayList<>();
		for (ModFileInfo info : fileById.values())
			if (!all.contains(info.getFile().getScanResult()))
				all.add(info.getFile().getScanResult());
		return all;
	}
}
