/*
 * Runs the store command against the stubbed server and checks both the replies and the contents
 * of the logger file. Before each test the file is deleted and the plugin reloaded, and store
 * gathers the messages sent to the sender in order, so a test can pick one by index.
 */
package user.flareline.logstore;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Test;

public class LogStoreTest {
	private Path logger = Path.of("plugins/LogStore/logger.txt");
	private JavaPlugin plugin;

	@Before
	public void load() throws Exception {
		// Without this, createlogger would find the file from an earlier test, and the append
		// tests would see earlier entries.
		Files.deleteIfExists(logger);
		plugin = JavaPlugin.load();
	}

	private List<String> store(String... args) {
		List<String> messages = new ArrayList<>();
		plugin.getCommand("store").execute(messages::add, "store", args);
		return messages;
	}

	@Test
	public void helpListsTheCommands() {
		assertTrue(store().get(3).contains("/store <name> <#>"));
	}

	@Test
	public void createloggerMakesAnEmptyLoggerOnce() throws Exception {
		store("createlogger");
		assertEquals("", Files.readString(logger));
		assertTrue(store("createlogger").get(1).endsWith("Logger already exists!"));
	}

	@Test
	public void nameAppendsEntriesInOrder() throws Exception {
		store("alpha");
		assertEquals(3, store("beta").size());
		assertEquals("alpha\r\n----\r\nbeta\r\n----\r\n", Files.readString(logger));
	}

	@Test
	public void nameAndNumberAppendsThatManyEntries() throws Exception {
		store("alpha");
		store("beta", "2");
		assertEquals("/store [name] [#]", store("beta", "x").get(1));
		// "beta 2" adds two entries, while "beta x" adds none and only gets the usage.
		assertEquals("alpha\r\n----\r\nbeta\r\n----\r\nbeta\r\n----\r\n", Files.readString(logger));
	}

	@Test
	public void threeArgumentsGetTheUsage() {
		assertEquals("/store [name] [#]", store("a", "b", "c").get(1));
	}
}
