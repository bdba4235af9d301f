// Stand-in for Fabric Loader's FabricLoader: the config directory is the game directory's config/.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public final class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();

	private Path gameDir = Path.of(".");

	private FabricLoader() {
	}

	public static FabricLoader getInstance() {
		return INSTANCE;
	}

	public Path getConfigDir() {
		return gameDir.resolve("config");
	}

	/** Set by the launcher from --gameDir. */
	public void setGameDir(Path gameDir) {
		this.gameDir = gameDir;
	}
}
