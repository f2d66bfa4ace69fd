/*
 * Runs the Sellwands plug-in end to end: each test types lines into a StandInServer built in a
 * fresh TemporaryFolder and asserts on the exact text captured from System.out. One server lives
 * through the whole test, so later type calls see the wands, grants and balances left by earlier
 * ones. Prices come from the worth.yml written in start: diamond 100, dirt 0.5, tnt 50, and none
 * for stone.
 */
package usa.jusjus.sellwands;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

import standin.StandInServer;

// Types lines into the stand-in server, as `mvn exec:java` starts it, and reads what it prints.
public class SellwandsTest {

    /**
     * The "[Steve] " part comes from StandInPlayer.sendMessage; the rest is the default prefix,
     * its & codes already turned into § codes.
     */
    private static final String PREFIX = "[Steve] §7[§d§lSELLWAND§7] ";

    /**
     * One wand as an inventory prints it; the uses count sits in the lore, so wand(5) is one wand
     * with 5 uses.
     */
    private static String wand(int uses) {
        return "\n  BLAZE_ROD x1 §d§lSellwand §7| Sell everything with one click [§e§lRIGHT CLICK §7on a chest, to sell everything inside!, §7You'll have §d" + uses + " §7uses left, till it breaks!]";
    }

    // Another plug-in that protects every chest.
    public static class Protection implements Listener {
        @EventHandler public void protect(PlayerInteractEvent e) { e.setCancelled(true); }
    }

    @Rule public TemporaryFolder dir = new TemporaryFolder();
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final PrintStream console = System.out;
    private StandInServer server;
    private File settings;

    @Before
    public void start() throws Exception {
        // Redirected before the server is built, so output printed while enabling is captured too;
        // UTF-8 keeps the § signs intact.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        server = new StandInServer(dir.getRoot());
        settings = new File(dir.getRoot(), "plugins/Sellwands/settings.yml");
        // Written after the server starts; that works because Worth rereads worth.yml on every
        // price lookup.
        Files.write(dir.newFolder("plugins", "Essentials").toPath().resolve("worth.yml"), "worth: {diamond: 100, dirt: 0.5, tnt: 50}".getBytes());
    }

    @After
    public void stop() { System.setOut(console); }

    /**
     * Returns only what these lines print, fed to the server as one reader with one command per
     * line.
     */
    private String type(String... lines) throws Exception {
        out.reset();
        server.run(new BufferedReader(new StringReader(String.join("\n", lines))));
        return out.toString("UTF-8");
    }

    @Test
    public void enablingWritesDefaultSettingsAndBindsTheCommand() throws Exception {
        // Nothing is typed first, so the plug-in wrote these defaults while being enabled.
        FileConfiguration c = YamlConfiguration.loadConfiguration(settings);
        assertEquals("BLAZE_ROD", c.getString("sellwand.item.material"));
        assertEquals(Arrays.asList("BEDROCK", "OBSIDIAN", "TNT"), c.getStringList("sellwand.disbanned_items"));
        assertTrue(type("Steve /sellwand").contains("[Steve] §7Version: §d1.0.0\n"));
    }

    @Test
    public void withoutVaultThePluginDisablesItself() throws Exception {
        // Clearing drops what the server from start printed, so only this server's output counts.
        out.reset();
        server = new StandInServer(dir.newFolder(), "Vault");
        assertEquals("Dependencies not found. Disabling\n", out.toString("UTF-8"));
        assertFalse(server.isPluginEnabled("Sellwands"));
    }

    @Test
    public void infoAndHelp() throws Exception {
        String text = type("Steve /sw", "Steve /sw help");
        assertTrue(text.startsWith("[Steve] §f«§m-------------§d§l SELLWANDS"));
        assertTrue(text.contains("[Steve] §d/sw reload§f - Reloads the configuration file(s).\n"));
    }

    @Test
    public void giveHandsOutConfiguredWands() throws Exception {
        // Bare give goes to the sender with 1 use, a name picks the player and a number sets the
        // uses, so Alex ends with a 1-use and a 5-use wand.
        String text = type("Alex inv", "Steve grant sellwand.give", "Steve /sw give", "Steve /sw give Alex", "Steve /sw give Alex 5", "Steve inv", "Alex inv");
        assertTrue(text.contains("Steve's inventory:" + wand(1) + "\n  balance"));
        assertTrue(text.endsWith("Alex's inventory:" + wand(1) + wand(5) + "\n  balance: 0.0\n"));
    }

    @Test
    public void giveRefusals() throws Exception {
        assertEquals("Steve's inventory:\n  balance: 0.0\n", type("Steve /sw give", "Steve inv"));
        // Only the unknown-player refusal carries the prefix; a non-number and 37 uses get bare
        // messages.
        assertEquals(PREFIX + "§cWe cannot find 'Bob' on this server!\n[Steve] §cx is not a number!\n[Steve] §cYou can't give more then you can own!\n",
                type("Steve grant sellwand.give", "Steve /sw give Bob", "Steve /sw give Steve x", "Steve /sw give Steve 37"));
    }

    @Test
    public void reloadTakesEditsOrKeepsThePreviousSettings() throws Exception {
        FileConfiguration c = YamlConfiguration.loadConfiguration(settings);
        c.set("sellwand.messages.prefix", "&6[Wands]");
        c.set("sellwand.item.material", "STICK");
        c.save(settings);
        assertTrue(type("Steve grant sellwand.give", "Steve /sw reload", "Steve /sw give", "Steve inv")
                .startsWith("[Steve] §6[Wands] Reloaded the configuration!\nSteve's inventory:\n  STICK x1"));
        c.set("sellwand.messages.prefix", "&c[Broken]");
        // With the error message gone the reload fails, and the reply still shows the §6[Wands]
        // prefix and the old text, so the previous settings stay.
        c.set("sellwand.messages.error", null);
        c.save(settings);
        assertEquals("[Steve] §6[Wands] Error while reloading the config! Check your console.\n", type("Steve /sw reload"));
    }

    @Test
    public void wandSellsPricedStacksIntoTheBalance() throws Exception {
        // TNT is priced but listed in disbanned_items and stone is unpriced, so both stay in the
        // chest; the sale is 3 × 100 + 64 × 0.5 = 332.0.
        assertTrue(type("Steve grant sellwand.give", "Steve /sw give Steve 7", "Steve click DIAMOND:3 DIRT:64 TNT:2 STONE:10", "Steve inv").endsWith(
                PREFIX + "§aSuccessful sold all of the items for §6$332.0.\nchest (cancelled):\n  TNT x2\n  STONE x10\n"
                + "Steve's inventory:" + wand(7) + "\n  balance: 332.0\n"));
    }

    @Test
    public void chestWithNothingToSellGivesTheError() throws Exception {
        // An empty chest and a chest of unpriced stone give the same error; the wand still shows 1
        // use.
        String error = "1\n" + PREFIX + "§cEither the chest is empty, or nothing can be sold!\nchest (cancelled):";
        assertTrue(type("Steve grant sellwand.give", "Steve /sw give", "Steve click", "Steve click STONE:10", "Steve inv")
                .endsWith(error + "\n" + error + "\n  STONE x10\nSteve's inventory:" + wand(1) + "\n  balance: 0.0\n"));
    }

    @Test
    public void otherItemsAndProtectedChestsAreLeftAlone() throws Exception {
        // Steve holds nothing, so the click passes through: the chest is untouched and the event
        // is not cancelled.
        assertEquals("1\nchest:\n  DIAMOND x3\n", type("Steve click DIAMOND:3"));
        server.getPlayer("Steve").getInventory().addItem(new ItemStack(Material.DIAMOND, 1));
        assertEquals("1\nchest:\n  DIAMOND x3\n", type("Steve click DIAMOND:3"));
        server.registerEvents(new Protection(), null);
        // With Protection cancelling the click, Alex's wand sells nothing and sends no message.
        assertEquals("1\nchest (cancelled):\n  DIAMOND x3\n", type("Alex grant sellwand.give", "Alex /sw give", "Alex click DIAMOND:3"));
    }
}
