// Stand-in for the Bukkit API, and a console stand-in server (main).
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {
	
	private static final Collection<Player> players = new ArrayList<>();
	
	/**
	 * This stub matches only the exact name, ignoring case; Bukkit also falls back to an online
	 * player whose name starts with it.
	 */
	public static Player getPlayer(String name) {
		for(Player player : players) {
			if(player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}
	
	/**
	 * Returns the live, modifiable list; Bukkit returns a read-only view.
	 */
	public static Collection<Player> getOnlinePlayers() {
		return players;
	}
	
	// Loads the plug-in into plugins/ under the working directory, then reads lines from standard input.
	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = JavaPlugin.load(new File("plugins"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			Player player = getPlayer(words[0]);
			if(words.length == 2 && (words[0].equals("join") || words[0].equals("op"))) {
				players.add(new Player(words[1], words[0].equals("op")));
			} else if(words.length > 1 && words[1].startsWith("/") && player != null) {
				String label = words[1].substring(1);
				Command command = plugin.getCommand(label);
				if(command == null) {
					System.out.println("Unknown command: /" + label);
				} else {
					command.execute(player, label, Arrays.copyOfRange(words, 2, words.length));
				}
			} else {
				System.out.println("join NAME | op NAME | NAME /COMMAND ARG...");
			}
		}
	}

}
