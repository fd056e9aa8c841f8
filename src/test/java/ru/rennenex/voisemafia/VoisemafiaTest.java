/*
 * Runs the mod through Server.main with command strings and checks its printed output, and checks
 * that a player without operator level cannot run the command.
 */
package ru.rennenex.voisemafia;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import net.fabricmc.loader.Server;
import org.junit.Test;

public class VoisemafiaTest {
	@Test
	public void onlyAllowedPlayersSpeakAndHear() {
		var console = System.out;
		var out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		Server.main(new String[] {"allowvoiseonly @a", "allowvoiseonly Bob"});
		System.setOut(console);
		// The second command replaces the first list, so only Bob speaks and only Bob hears him.
		assertEquals(List.of("Data packs: 1", "Players are allowed to say: Alice, Bob, Carol", "Players are allowed to say: Bob",
			"Alice is muted, heard by:", "Bob speaks, heard by: Bob", "Carol is muted, heard by:"), out.toString().lines().toList());
	}

	@Test(expected = IllegalArgumentException.class)
	public void nonOperatorCannotRunCommand() {
		// Level 0 makes the permission test fail, so the command is rejected with
		// IllegalArgumentException.
		System.setProperty("level", "0");
		try {
			Server.main(new String[] {"allowvoiseonly Bob"});
		} finally {
			System.clearProperty("level");
		}
	}
}
