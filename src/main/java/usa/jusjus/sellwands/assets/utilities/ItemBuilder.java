package usa.jusjus.sellwands.assets.utilities;

import java.util.List;
import java.util.Objects;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemBuilder {

    /**
     * Every setter changes this one stack, and build returns it uncopied, so later calls still
     * alter a built item.
     */
    private ItemStack item;

    public ItemBuilder(Material material) {
        this.item = new ItemStack(material, 1);
    }

    /**
     * &-colour codes are translated here, since the configured name is kept raw.
     */
    public ItemBuilder setName(String name) {
        // getItemMeta hands out a copy, so the changed meta has to be written back or the name is
        // lost.
        ItemMeta meta = getItemMeta();
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', name));
        setItemMeta(meta);
        return this;
    }

    public ItemBuilder setLore(List<String> lore) {
        ItemMeta meta = getItemMeta();
        meta.setLore(lore);
        setItemMeta(meta);
        return this;
    }

    public ItemBuilder setAmount(int amount) {
        this.item.setAmount(amount);
        return this;
    }

    public ItemMeta getItemMeta() { return item.getItemMeta(); }
    public void setItemMeta(ItemMeta meta) { item.setItemMeta(meta); }

    public ItemStack build() {
        return item;
    }

    /**
     * Same type and display name. Lore and amount are ignored, so a wand matches whatever uses
     * its lore shows and however many are stacked.
     */
    public static boolean compare(ItemStack a, ItemStack b) {
        // Objects.equals lets two items that have no display name match.
        return a.getType() == b.getType() && Objects.equals(a.getItemMeta().getDisplayName(), b.getItemMeta().getDisplayName());
    }
}
