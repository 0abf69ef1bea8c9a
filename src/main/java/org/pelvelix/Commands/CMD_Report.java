/*
 * Handles the report command: a player names another online player and a reason, every online
 * holder of system.editreport is told, and a new Report is appended to the list stored under
 * System.Reports through Start.writer, which first creates that list if the path is empty.
 */
package org.pelvelix.Commands;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.pelvelix.Main.Start;
import org.pelvelix.cl.Report;

public class CMD_Report implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(sender instanceof Player && cmd.getName().equalsIgnoreCase("report")) {
			Player p = (Player) sender;
			
			// Exactly two arguments are needed, so a reason containing spaces arrives as extra
			// arguments and the command then does nothing.
			if(p.hasPermission("system.report") && args.length == 2) {
				String grund;
				
				// The target must be online and must not be the sender, with names compared
				// case-insensitively.
				if(Bukkit.getPlayer(args[0]) != null && !p.getName().equalsIgnoreCase(args[0])) {
					grund = args[1];
					Player target = Bukkit.getPlayer(args[0]);
					
					for(Player rp : Bukkit.getOnlinePlayers()) {
						if(rp.hasPermission("system.editreport")) {
							rp.sendMessage(Start.prefix + "§cDer Spieler §a" + target.getName() + " §cwurde von dem Spieler §a" + p.getName() + " §creportet!");
						}
					}
					
					// Both branches write the whole list back through Write, which saves the file
					// each time.
					if(Exists()) {
						ArrayList<Report> reports = (ArrayList<Report>) Start.writer.getConfig().getList("System.Reports");
						reports.add(new Report(p, target, grund, false));
						Start.writer.Write("System.Reports", reports);
					} else {
						// Storing an empty list first gives the following getList a list to add
						// to.
						Start.writer.Write("System.Reports", new ArrayList<Report>());
						ArrayList<Report> reports = (ArrayList<Report>) Start.writer.getConfig().getList("System.Reports");
						reports.add(new Report(p, target, grund, false));
						Start.writer.Write("System.Reports", reports);
					}
					
				}
			}
		}
		
		return true;
	}
	
	//boolean ob die Liste schon besteht
	private boolean Exists() {
		if(Start.writer.getObject("System.Reports") != null) {
			return true;
		}
		return false;
	}

}
