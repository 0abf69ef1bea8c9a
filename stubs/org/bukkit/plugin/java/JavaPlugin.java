// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	
	private File dataFolder;
	private final Map<String, Command> commands = new HashMap<>();
	
	public void onEnable() {
	}
	
	public File getDataFolder() {
		return dataFolder;
	}
	
	// Null for a command that plugin.yml does not declare.
	public Command getCommand(String name) {
		return commands.get(name);
	}
	
	// Loads the plug-in as a server does, through plugin.yml, with its data folder in plugins/NAME/.
	public static JavaPlugin load(File plugins) throws Exception {
		Map<String, Object> description;
		try(InputStream in = JavaPlugin.class.getResourceAsStream("/plugin.yml")) {
			description = new Yaml().load(in);
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.dataFolder = new File(plugins, (String) description.get("name"));
		for(Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			plugin.commands.put((String) name, new Command((String) name));
		}
		plugin.onEnable();
		return plugin;
	}

}
