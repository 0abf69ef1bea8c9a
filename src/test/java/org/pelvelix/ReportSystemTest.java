/*
 * Tests the report plug-in end to end on the stub server. Before each test, the online list holds
 * two ops and one non-op, and the plug-in is loaded from plugin.yml into a fresh temporary folder.
 * Commands then run as players, and the test compares what those players were shown on standard
 * output. Stored reports are read back from Start.writer at System.Reports, and the YAML on disk
 * is checked directly.
 */
package org.pelvelix;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.pelvelix.Main.Start;
import org.pelvelix.Managers.YamlWriter;
import org.pelvelix.cl.Report;

public class ReportSystemTest {
	
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	
	private JavaPlugin plugin;
	/**
	 * Alice and Carol are ops and Bob is not; the stub Player grants every permission to ops only.
	 */
	private Player alice = new Player("Alice", true), bob = new Player("Bob", false), carol = new Player("Carol", true);
	
	@Before
	public void load() throws Exception {
		// The stub's online list is static, so it must be cleared or players from earlier tests
		// would remain.
		Bukkit.getOnlinePlayers().clear();
		Bukkit.getOnlinePlayers().addAll(Arrays.asList(alice, bob, carol));
		plugin = JavaPlugin.load(tmp.getRoot());
	}
	
	// What the players were shown while the action ran.
	private String shown(Runnable action) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream shown = new ByteArrayOutputStream();
		// Stub players print their messages to System.out, so capturing it collects what they saw;
		// autoflush makes each println reach the buffer.
		System.setOut(new PrintStream(shown, true, "UTF-8"));
		try {
			action.run();
		} finally {
			// Restored in finally so a failing action cannot leave later output captured.
			System.setOut(out);
		}
		return shown.toString("UTF-8");
	}
	
	private String type(CommandSender sender, String label, String... args) throws Exception {
		return shown(() -> plugin.getCommand(label).execute(sender, label, args));
	}
	
	private List<Report> reports() {
		return Start.writer.getList("System.Reports");
	}
	
	@Test
	public void reportStoresTheReportAndTellsTheOps() throws Exception {
		// The notice goes to both ops in online-list order, and Bob, the non-op target, gets
		// nothing.
		String notice = Start.prefix + "§cDer Spieler §aBob §cwurde von dem Spieler §aAlice §creportet!\n";
		assertEquals("[Alice] " + notice + "[Carol] " + notice, type(alice, "report", "Bob", "spam"));
		Report report = reports().get(0);
		assertEquals(1, reports().size());
		assertSame(bob, report.getTarget());
		assertSame(alice, report.getSender());
		assertEquals("spam", report.getGrund());
		assertFalse(report.isHasEditing());
		File file = new File(tmp.getRoot(), "ReportSystem/ReportedPlayers.yml");
		// The reason must also reach the file on disk; the indentation comes from its nesting in
		// the dumped YAML.
		assertTrue(Files.readAllLines(file.toPath()).contains("    grund: spam"));
	}
	
	@Test
	public void getReportsListsEveryReportInOrder() throws Exception {
		type(alice, "report", "Bob", "spam");
		// The lower-case name still finds Alice because the stub lookup ignores case.
		type(carol, "report", "alice", "hack");
		assertEquals("[Carol] §cAlle Reports: \n"
				+ "[Carol] §cTarget: Bob\nSender: Alice\nGrund: spam\n-------------------------------\n"
				+ "[Carol] §cTarget: Alice\nSender: Carol\nGrund: hack\n-------------------------------\n",
				type(carol, "getreports"));
	}
	
	@Test
	public void kickPlayerKicksTheTargetWithTheReason() throws Exception {
		type(alice, "report", "Bob", "spam");
		// Bob receives the stored reason as his kick message and leaves the online list.
		assertEquals("[Bob] §cGrund: spam\n", shown(() -> reports().get(0).kickPlayer()));
		assertNull(Bukkit.getPlayer("Bob"));
	}
	
	@Test
	public void reportDoesNothingWithoutAValidTargetReasonOrPermission() throws Exception {
		// Each case must show nothing: reporting oneself, an unknown player, a reason of two
		// words, a non-op sender, and a sender that is not a Player.
		assertEquals("", type(alice, "report", "alice", "spam"));
		assertEquals("", type(alice, "report", "Dave", "spam"));
		assertEquals("", type(alice, "report", "Bob", "two", "words"));
		assertEquals("", type(bob, "report", "Alice", "spam"));
		assertEquals("", type(new CommandSender() {}, "report", "Bob", "spam"));
		assertNull(Start.writer.getObject("System.Reports"));
	}
	
	@Test
	public void getReportsLeavesOutEditedReportsAndNeedsThePermission() throws Exception {
		assertEquals("[Carol] §cAlle Reports: \n", type(carol, "getreports"));
		type(alice, "report", "Bob", "spam");
		// Marking the report as being edited hides it, leaving only the header.
		reports().get(0).setHasEditing(true);
		assertEquals("[Carol] §cAlle Reports: \n", type(carol, "getreports"));
		assertEquals("", type(bob, "getreports"));
	}
	
	@Test
	public void yamlWriterMakesTheFolderAndFileAndKeepsWhatItWrites() {
		File folder = new File(tmp.getRoot(), "a/b");
		YamlWriter writer = new YamlWriter(folder, "test.yml");
		assertTrue(new File(folder, "test.yml").isFile());
		writer.Write("System.Wert", "spam");
		// A second writer on the same file reads the value, so Write must have saved it to disk.
		assertEquals("spam", new YamlWriter(folder, "test.yml").getObject("System.Wert"));
	}

}
