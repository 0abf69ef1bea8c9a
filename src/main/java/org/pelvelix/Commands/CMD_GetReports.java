/*
 * Lists stored reports to a player holding system.getreports, reading the report list through the
 * shared writer in Start.
 */
package org.pelvelix.Commands;

import java.util.ArrayList;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.pelvelix.Main.Start;
import org.pelvelix.cl.Report;

public class CMD_GetReports implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Console senders and other command names get no output, yet true is still returned at the
		// end.
		if(sender instanceof Player && cmd.getName().equalsIgnoreCase("getreports")) {
			
			Player p = (Player) sender;
			
			if(p.hasPermission("system.getreports")) {
				p.sendMessage("§cAlle Reports: ");
				
				ArrayList<Report> reports = (ArrayList<Report>) Start.writer.getList("System.Reports");
				
				// A null list means no report has been saved yet, so only the header line is
				// shown.
				if(reports != null) {
					for(Report report : reports) {
						// Reports whose editing flag is true are skipped; each other report prints
						// target, sender and reason, followed by a dashed separator.
						if(report.isHasEditing() == false) {
							p.sendMessage("§cTarget: " + report.getTarget().getName() + "\nSender: " + report.getSender().getName() + "\nGrund: " + report.getGrund() + "\n-------------------------------");
						}
					}
				}
				
			}
			
		}
		
		return true;
	}

}
