// Stand-in for the Bukkit API.
package org.bukkit.command;

// What sends a command: a player, or the console.
public interface CommandSender {
}
