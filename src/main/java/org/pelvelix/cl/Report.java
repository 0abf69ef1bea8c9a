/*
 * Holds one report: who reported whom, the reason text, and an editing flag; the getreports
 * listing skips reports where it is true, and kickPlayer kicks the target with the reason as the
 * message.
 */
package org.pelvelix.cl;

import org.bukkit.entity.Player;

public class Report {
	
	private Player target;
	private Player sender;
	private String grund;
	private boolean HasEditing;
	
	/**
	 * Parameters come sender first, then target, the reverse of the field order.
	 */
	public Report(Player sender, Player target, String grund, boolean HasEditing) {
		this.sender = sender;
		this.target = target;
		this.grund = grund;
		this.HasEditing = HasEditing;
	}
	
	public void kickPlayer() {
		target.kickPlayer("§cGrund: " + grund);
	}
	
	public boolean isHasEditing() {
		return HasEditing;
	}

	public void setHasEditing(boolean hasEditing) {
		HasEditing = hasEditing;
	}

	public Player getTarget() {
		return target;
	}

	public void setTarget(Player target) {
		this.target = target;
	}

	public Player getSender() {
		return sender;
	}

	public void setSender(Player sender) {
		this.sender = sender;
	}

	public String getGrund() {
		return grund;
	}

	public void setGrund(String grund) {
		this.grund = grund;
	}
	
	

}
