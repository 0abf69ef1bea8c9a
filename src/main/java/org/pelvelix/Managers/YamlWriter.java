/*
 * Wraps one YAML file in the plugin data folder: the constructor makes sure the folder and file
 * exist, then loads them into an in-memory configuration that every read uses and every Write
 * updates and saves.
 */
package org.pelvelix.Managers;

import java.io.File;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.pelvelix.cl.Report;

public class YamlWriter {
	
	private File directory, file;
	private FileConfiguration config;
	
	public YamlWriter(File directory, String file) {
		
		this.directory = directory;
		this.file = new File(directory, file);
		checkForExisting(directory, file);
		
		this.config = YamlConfiguration.loadConfiguration(this.file);
		
	}
	
	/**
	 * Each call saves the whole file to disk; an error is printed.
	 */
	public void Write(String path, Object value) {
		try {
			config.set(path, value);
			config.save(file);
		} catch(Exception ex) {
			ex.printStackTrace();
		}
	}
	
	public void checkForExisting(File directory, String file) {
		
		File config = new File(directory, file);
		
		// mkdir returns false when the folder already exists or its parents are missing; mkdirs
		// then covers the missing-parents case.
		if(!directory.mkdir()) {
			directory.mkdirs();
		}
		
		if(!config.exists()) {
			try {
				// A failure to create the file is ignored, and loading still goes ahead.
				config.createNewFile();
			} catch(Exception ex) {}
		}
		
	}
	
	public FileConfiguration getConfig() {
		return this.config;
	}
	public Object getObject(String path) {
		return this.config.get(path);
	}
	public List<Report> getList(String path) {
		// The cast is unchecked, so the elements are whatever the YAML list holds.
		return (List<Report>) this.config.getList(path);
	}
	
	

}
