// Forge stand-in
package net.minecraftforge.fml;

import java.util.*;
import java.util.stream.Collectors;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class ModList {
	private static ModList instance;
	private final Map<String, ModFileInfo> files;
	public ModList(Map<String, ModFileInfo> files) {
		this.files = files;
		instance = this;
	}
	public static ModList get() { return instance; }
	public ModFileInfo getModFileById(String modId) { return files.get(modId); }
	public List<ModFileScanData> getAllScanData() { return files.values().stream().map(info -> info.getFile().getScanResult()).collect(Collectors.toList()); }
}
