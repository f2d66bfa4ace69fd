// Stand-in for the Bukkit API's Inventory.
package org.bukkit.inventory;

import java.util.HashMap;

public interface Inventory {
    int getSize();
    ItemStack[] getContents();
    HashMap<Integer, ItemStack> addItem(ItemStack... items);
    void remove(ItemStack item);
}
