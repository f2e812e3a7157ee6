/*
 * Runs the plug-in end to end inside one stub server that every test shares. @BeforeAll seeds
 * config.yml, starts the server on target/classes and joins Alex as op and Bea. Each test sends
 * console lines through run and compares the exact text printed for that line, with each player's
 * message tagged by name. Players and the server persist across tests, so only the final stop is
 * pinned by @Order.
 */
package me.fabian.Zepther;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** Drives the plug-in through one stand-in server, loaded from target/classes and its plugin.yml. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ZeptherTest {
	/**
	 * The stub puts the data folder beside the loaded folder: target/classes has parent target, so
	 * the plug-in named Zepther uses target/Zepther/config.yml.
	 */
	static final Path config = Path.of("target/Zepther/config.yml");
	/**
	 * Collects everything the server prints; run empties it before each line, while started keeps
	 * the enable log written before the first reset.
	 */
	static final ByteArrayOutputStream out = new ByteArrayOutputStream();
	static Server server;
	static String started;

	@BeforeAll
	static void start() throws Exception {
		Files.createDirectories(config.getParent());
		// Seeded before the server starts so that enabling finds an edited message it must keep.
		Files.writeString(config, "messages:\n  no-permission: §cNur für Ops\n");
		server = new Server(new File("target/classes"), new PrintStream(out, true, StandardCharsets.UTF_8));
		started = out.toString(StandardCharsets.UTF_8);
		run("op Alex");
		run("join Alex");
		run("join Bea");
	}

	static String run(String line) throws Exception {
		out.reset();
		server.dispatch(line);
		return out.toString(StandardCharsets.UTF_8);
	}

	@Test
	void enablingWritesConfigAndKeepsEditedMessage() throws Exception {
		assertEquals("[INFO] [Zepther] Plugin version 0.3 by NordlichtStudio enabled!\n", started);
		assertEquals("# Plugin by NordlichtStudio Max Muster Beispielfirma\nmessages:\n  no-permission: §cNur für Ops\n", Files.readString(config));
		// A second start, only to see the default written where config.yml is missing.
		Files.delete(config);
		new Server(new File("target/classes"), new PrintStream(OutputStream.nullOutputStream()));
		assertTrue(Files.readString(config).contains("no-permission: §cDu hast keinen Zugriff auf diesen Befehl!\n"));
	}

	@Test
	void joinBroadcastsAndGreets() throws Exception {
		// The plug-in's greeting reaches Cem during the join event; the join message then goes to
		// everyone online in join order: Alex, Bea, Cem.
		assertEquals("[Cem] §aWillkommen auf dem Server!\n[Alex] §bCem hat das Spiel betreten!\n[Bea] §bCem hat das Spiel betreten!\n[Cem] §bCem hat das Spiel betreten!\n", run("join Cem"));
	}

	@Test
	void heldNodeGivesStepInAnyCase() throws Exception {
		// Alex is op, and the stub grants an op every node, so the upper-case word still reaches
		// the step text.
		assertEquals("[Alex] §aDas finde ich toll ;)\n[Alex] §6Wie findest du diese Idee mit diesem Plugin\n[Alex] §7Um zu Antworten mache bitte /player ideegut oder /player ideeschlecht\n", run("Alex /player GUT"));
	}

	@Test
	void missingNodeGivesConfiguredText() throws Exception {
		// Bea is not op, so her permission check fails and she gets the message seeded in start,
		// not the default.
		assertEquals("[Bea] §cNur für Ops\n", run("Bea /player hallo"));
	}

	@Test
	void noWordOrSeveralGiveIntroduction() throws Exception {
		String introduction = run("Alex /player");
		assertTrue(introduction.startsWith("[Alex] §3Danke für ihren Download") && introduction.endsWith("[Alex] Um zu starten mache bitte /player Hallo\n"), introduction);
		assertEquals(4, introduction.lines().count());
		assertEquals(introduction, run("Alex /player a b"));
	}

	@Test
	void unknownWordGetsNoReply() throws Exception {
		assertEquals("", run("Alex /player bad"));
	}

	@Test
	void consoleIsRefusedWithUsage() throws Exception {
		// The console sender prints without a name tag; the usage from plugin.yml follows because
		// the executor returned false.
		assertEquals("Dieser Befehl kann nur von einem Spieler ausgeführt werden!\n/player [Wort]\n", run("/player hallo"));
	}

	@Test
	@Order(Integer.MAX_VALUE)
	void disablingLogsItsLine() throws Exception {
		assertEquals("[INFO] [Zepther] Plugin version 0.3 by NordlichtStudio disabled!\n", run("stop"));
	}
}
