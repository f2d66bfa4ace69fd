/*
 * Handles the /sellwand command for players. With no arguments it shows the plugin's info and
 * version. With "give" it adds sell wands to the sender or to a named online player, "reload"
 * reloads the configuration and reports whether that worked, and "help" lists the subcommands.
 */
package usa.jusjus.sellwands.sellwand.command;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

import usa.jusjus.sellwands.Core;
import usa.jusjus.sellwands.assets.command.SynergyCommand;

public class CommandSellWand extends SynergyCommand {

	public CommandSellWand(Core plugin) {
		super(plugin, "", false, "sellwand");
		setPlayerUsage("give|give <player>|give <player> <amount>");
	}

	@Override
	public void execute(Player player, String command, String[] args) {
		// Only one to three arguments reach the subcommands, and no arguments shows the info
		// screen. Four or more arguments, or an unknown first word, get no reply.
		if(args.length > 0 && args.length < 4) {
			if(args[0].equalsIgnoreCase("give")) {
				// A sender without this permission gets no message for "give".
				if(player.hasPermission("sellwand.give")) {
					try {
						if(args.length == 1) {
							// With no target named, one wand goes to the sender.
							player.getInventory().addItem(Core.getPlugin().getSellWandManager().getSellwand(1));
							return;
						}
						// A null result means no online player matched the name, and the sender is
						// told so.
						Player target = Bukkit.getPlayer(args[1]);
						if(target == null) {
							player.sendMessage(Core.getPlugin().prefixed("§cWe cannot find '" + args[1] + "' on this server!"));
							return;
						}
						if(args.length == 2) {
							target.getInventory().addItem(Core.getPlugin().getSellWandManager().getSellwand(1));
							return;
						}
						// A non-numeric amount throws NumberFormatException, which is caught
						// below. An amount of 0, or one above the target's inventory size, falls
						// through to the refusal message.
						int amount = Integer.valueOf(args[2]);
						// Keeps the amount between 1 and the target's inventory slot count.
						if(amount > 0 && amount <= target.getInventory().getSize()) {
							target.getInventory().addItem(Core.getPlugin().getSellWandManager().getSellwand(amount));
							return;
						}
						player.sendMessage("§cYou can't give more then you can own!");
					} catch(NumberFormatException ex) {
						// Reached when args[2] does not parse as an int.
						player.sendMessage("§c" + args[2] + " is not a number!");
					}
				}
			} else if(args[0].equalsIgnoreCase("reload")) {
				// onReload returns whether the reload succeeded, and that picks which message is
				// sent.
				if(Core.getPlugin().onReload())
					player.sendMessage(Core.getPlugin().prefixed("Reloaded the configuration!"));
				else
					player.sendMessage(Core.getPlugin().prefixed("Error while reloading the config! Check your console."));
			} else if(args[0].equalsIgnoreCase("help")) {
				player.sendMessage(new String[]{
					"§f«§m-------------§d§l SELLWAND §f§m---------------------§r§f»" ,
					"§d/sellwand §7or §d/sw§f - Shows the version number." ,
					"§d/sw help§f - Shows this menu." ,
					"§d/sw reload§f - Reloads the configuration file(s)." ,
					"§d/sw give [player] [amount]§f - Shows this menu."
				});
			}
		} else if(args.length == 0) {
			// The version shown is read from the plugin's description.
			player.sendMessage(new String[]{
				"§f«§m-------------§d§l SELLWANDS §f§m---------------------§r§f»",
				"§dSellwands, §7a plugin written for spigot with §c❤",
				"§7Author: §dPluginDev",
				"§7Version: §d" + Core.getPlugin().getDescription().getVersion(),
				"§7Use §d/sellwand help §7for a list of commands!"
			});
		}
	}

	@Override
	public void execute(ConsoleCommandSender sender, String command, String[] args) {
		
	}

}
