// Stand-in for a player's or a chest's inventory: a fixed row of slots.
package standin;

import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;

public class StandInInventory implements PlayerInventory {

    private final ItemStack[] slots;

    public StandInInventory(int size) { this.slots = new ItemStack[size]; }

    public int getSize() { return slots.length; }
    public ItemStack[] getContents() { return slots.clone(); }

    /**
     * Puts each item in the first empty slot, unstacked, returning no leftovers; Bukkit merges
     * stacks and returns what did not fit.
     */
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        for (ItemStack item : items) slots[Arrays.asList(slots).indexOf(null)] = item;
        return new HashMap<>();
    }

    public void remove(ItemStack item) {
        for (int i = 0; i < slots.length; i++)
            if (slots[i] != null && slots[i].getType() == item.getType() && slots[i].getAmount() == item.getAmount()) slots[i] = null;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (ItemStack item : slots) {
            if (item == null) continue;
            ItemMeta meta = item.getItemMeta();
            text.append("\n  ").append(item.getType()).append(" x").append(item.getAmount());
            if (meta.getDisplayName() != null) text.append(' ').append(meta.getDisplayName()).append(' ').append(meta.getLore());
        }
        return text.toString();
    }
}
