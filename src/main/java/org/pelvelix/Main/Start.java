/*
 * Plugin entry point: on enable it creates the shared YamlWriter for ReportedPlayers.yml in the
 * data folder, then binds both command executors.
 */
package org.pelvelix.Main;

import org.bukkit.plugin.java.JavaPlugin;
import org.pelvelix.Commands.CMD_GetReports;
import org.pelvelix.Commands.CMD_Report;
import org.pelvelix.Managers.YamlWriter;

public class Start extends JavaPlugin {
	
	public static String prefix = "§c[§aReportSystem§c] ";
	
	public static YamlWriter writer;
	
	@Override
	public void onEnable() {
		
		// The writer must exist before any command runs, since both executors read Start.writer
		// statically.
		writer = new YamlWriter(getDataFolder(), "ReportedPlayers.yml");
		
		registerCommands();
		
	}
	
	private void registerCommands() {
		getCommand("report").setExecutor(new CMD_Report());
		getCommand("getreports").setExecutor(new CMD_GetReports());
	}

}
