// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	
	private final String name;
	private final boolean op;
	
	public Player(String name, boolean op) {
		this.name = name;
		this.op = op;
	}
	
	public String getName() {
		return name;
	}
	
	// With no permissions plug-in and no permission declared in plugin.yml, a server gives it to ops alone.
	public boolean hasPermission(String permission) {
		return op;
	}
	
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}
	
	public void kickPlayer(String message) {
		Bukkit.getOnlinePlayers().remove(this);
		sendMessage(message);
	}

}
