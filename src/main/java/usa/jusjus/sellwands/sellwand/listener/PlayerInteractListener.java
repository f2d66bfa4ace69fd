/*
 * Sells a chest's contents when a player right-clicks it while holding the sell wand. The held
 * item is compared with a freshly built one-wand item. On a match the click is cancelled, the
 * player's open inventory is closed, and the economy manager sells the chest's inventory and
 * returns the total. A positive total sends a success message with the total filled in, and
 * anything else sends the error message.
 */
package usa.jusjus.sellwands.sellwand.listener;

import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

import usa.jusjus.sellwands.Core;
import usa.jusjus.sellwands.assets.Placeholder;
import usa.jusjus.sellwands.assets.utilities.ItemBuilder;
import usa.jusjus.sellwands.economy.EconomyManager;
import usa.jusjus.sellwands.sellwand.SellWandManager;

public class PlayerInteractListener implements Listener {

	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {
		System.out.println("1");
		if(e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			SellWandManager sm = Core.getPlugin().getSellWandManager();
			EconomyManager em = Core.getPlugin().getEconomyManager();
			// Skips cancelled events, empty hands and any item that does not match the wand built
			// with amount 1.
			if(e.isCancelled() || e.getItem() == null || e.getClickedBlock() == null || !ItemBuilder.compare(e.getItem(), sm.getWand(1).build())) return;
			Block b = e.getClickedBlock();
			// Other block types are not handled, so their interaction goes ahead as normal.
			if(b.getState() instanceof Chest) {
				Chest c = (Chest)b.getState();
				// Cancelling keeps the chest from opening.
				e.setCancelled(true);
				e.getPlayer().closeInventory();
				// getBlockInventory is this single chest block's own inventory, not a combined
				// double-chest one.
				double total = em.sellAll(e.getPlayer(), c.getBlockInventory());
				// A total of 0 or less counts as nothing sold. Otherwise the {TOTAL} token is
				// replaced with the double's text form, such as 12.5.
				if(total > 0.0)
					e.getPlayer().sendMessage(Placeholder.read(Core.getPlugin().message("messages.success"), "\\{TOTAL\\}", total + ""));
				else
					e.getPlayer().sendMessage(Core.getPlugin().message("messages.error"));
			}
		}
	}
	
}
