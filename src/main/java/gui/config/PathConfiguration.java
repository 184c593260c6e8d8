/*
 * Keeps one shared current-directory path, created on the first getInstance call and set to the
 * absolute, normalized working directory. setCurrentPath later replaces it with the given file's
 * path.
 */
package gui.config;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class PathConfiguration {
	// Volatile Singleton pattern
	private static volatile PathConfiguration instance = null;

	private PathConfiguration(){}	
	public static PathConfiguration getInstance() {
		synchronized(PathConfiguration.class) {
			if (instance == null) {
				instance = new PathConfiguration();
				// init runs while the class lock is still held, so no caller of getInstance
				// receives an instance whose path is still null.
				instance.init();
			}
		}
		return instance;
	}	
	
	Path path;
	private void init() {
		path = Paths.get(".").toAbsolutePath().normalize();
	}
	
	public Path getCurrentPath() {
		return path;
	}
	
	public void setCurrentPath(File file) {
		path = file.toPath();
	}
}
