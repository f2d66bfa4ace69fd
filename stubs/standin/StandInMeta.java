// Stand-in for an item's meta on the server: display name, lore, and the book and skull fields.
package standin;

import java.util.*;

import org.bukkit.inventory.meta.BookMeta;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * One class serves every material, so any item's meta casts to BookMeta or SkullMeta; Bukkit picks
 * the meta type from the item's material.
 */
public class StandInMeta implements BookMeta, SkullMeta {

    private String displayName, author, title, owner;
    private List<String> lore;
    private List<String> pages = new ArrayList<>();
    private Generation generation;

    public String getDisplayName() { return displayName; }
    public void setDisplayName(String name) { this.displayName = name; }
    public List<String> getLore() { return lore; }
    public void setLore(List<String> lore) { this.lore = lore; }
    public String getAuthor() { return author; }
    public void setAuthor(String author) { this.author = author; }
    public String getTitle() { return title; }
    public boolean setTitle(String title) { this.title = title; return true; }
    public List<String> getPages() { return pages; }
    public void setPages(String... pages) { setPages(Arrays.asList(pages)); }
    public void setPages(List<String> pages) { this.pages = new ArrayList<>(pages); }
    public Generation getGeneration() { return generation; }
    public void setGeneration(Generation generation) { this.generation = generation; }
    public String getOwner() { return owner; }
    public boolean setOwner(String owner) { this.owner = owner; return true; }

    public void addPage(String... pages) {
        List<String> all = new ArrayList<>(this.pages);
        all.addAll(Arrays.asList(pages));
        this.pages = all;
    }

    public StandInMeta clone() {
        try {
            return (StandInMeta) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
