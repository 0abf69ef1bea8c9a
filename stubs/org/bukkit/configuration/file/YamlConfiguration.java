// Stand-in for the Bukkit API; SnakeYAML reads and writes the files.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	
	// An empty file gives an empty configuration; so does one that cannot be read, with a warning.
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try(Reader in = Files.newBufferedReader(file.toPath())) {
			Object loaded = new Yaml().load(in);
			if(loaded != null) {
				config.root = (Map<String, Object>) loaded;
			}
		} catch(Exception ex) {
			System.err.println("[WARNING] Cannot load " + file + ": " + ex);
		}
		return config;
	}
	
	@Override
	public void save(File file) throws IOException {
		try(Writer out = Files.newBufferedWriter(file.toPath())) {
			new Yaml().dump(root, out);
		}
	}

}
