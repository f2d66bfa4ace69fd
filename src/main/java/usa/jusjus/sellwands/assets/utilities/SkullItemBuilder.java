/*
 * ItemBuilder for a legacy skull item whose owner is set to the given player's name.
 */
package usa.jusjus.sellwands.assets.utilities;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.meta.SkullMeta;

public class SkullItemBuilder extends ItemBuilder {

    private SkullMeta skullMeta = (SkullMeta) this.getItemMeta();

    @SuppressWarnings("deprecation")
    public SkullItemBuilder(Player player) {
        super(Material.LEGACY_SKULL_ITEM);
        this.skullMeta.setOwner(player.getName());
        setItemMeta(skullMeta);
    }

}
