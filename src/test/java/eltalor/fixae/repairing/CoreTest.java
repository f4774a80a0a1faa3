/*
 * Runs the stub server's main with a scripted list of player actions, captures what it prints to
 * standard output as UTF-8, and checks the whole transcript against a regular expression.
 */
package eltalor.fixae.repairing;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.Test;

public class CoreTest {
	private static boolean shows(String pattern, String... lines) throws Exception {
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(lines);
		System.setOut(old);
		return out.toString("UTF-8").matches(pattern);
	}

	@Test
	public void fixRepairsTheHand() throws Exception {
		// Each give prints its TYPE DAMAGE line through the stub's setDurability, and a successful
		// repair prints the damage reset to 0.
		assertTrue(shows("§4No permission.\n§cCannot repair this.\nDIAMOND_SWORD 9\nDIAMOND_SWORD 0\n§aRepaired.\n§cWait \\d+s to fix hand again.\n",
				"/fix", "/fixer", "perm ae.fix.hand", "/fix", "give DIAMOND_SWORD 9", "perm ae.fix.hand.group.default", "/repair", "/fix"));
	}

	@Test
	public void fixAllRepairsWhatItMay() throws Exception {
		// The expected transcript has /fix refuse the lore-marked sword in slot 0, and then /fix
		// all reset just one item to damage 0.
		assertTrue(shows("DIAMOND_SWORD 5\nDIAMOND_SWORD 7\nSTICK 3\n§cCannot repair this.\nDIAMOND_SWORD 0\n§aAll repaired.\n",
				"perm ae.fix.all", "perm ae.fix.hand", "perm ae.fix.hand.group.default", "perm ae.fix.all.group.default",
				"give DIAMOND_SWORD 5 §cUnrepairable", "give DIAMOND_SWORD 7", "give STICK 3", "/fix", "/fix all"));
	}
}
