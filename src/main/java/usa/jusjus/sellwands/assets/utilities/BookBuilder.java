/*
 * Fluent builder for a written-book ItemStack. Each setter changes a held BookMeta and returns
 * this, and build copies that meta onto the held stack.
 */
package usa.jusjus.sellwands.assets.utilities;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;

public class BookBuilder {

    private ItemStack book;
    private BookMeta bookMeta;

    public BookBuilder(int amount) {
        this.book = new ItemStack(Material.WRITTEN_BOOK, amount);
        // getItemMeta hands back a meta object that is separate from the stack, so the setters
        // have no effect until build stores it.
        this.bookMeta = (BookMeta) this.book.getItemMeta();
    }

    public BookBuilder() {
        this.book = new ItemStack(Material.WRITTEN_BOOK, 1);
        this.bookMeta = (BookMeta) this.book.getItemMeta();
    }

    public BookBuilder setAuthor(String author) {
        this.bookMeta.setAuthor(author);
        return this;
    }

    public BookBuilder addPages(String... page) {
        // Appends the given pages after any existing ones, whereas setPages replaces them all.
        bookMeta.addPage(page);

        return this;
    }

    public BookBuilder setPages(List<String> pages) {
        this.bookMeta.setPages(pages);
        return this;
    }

    public BookBuilder setPages(String... pages) {
        this.bookMeta.setPages(pages);
        return this;
    }

    public BookBuilder setGeneration(BookMeta.Generation generation) {
        this.bookMeta.setGeneration(generation);
        return this;
    }

    public BookBuilder setTitle(String title) {
        this.bookMeta.setTitle(title);
        return this;
    }

    /**
     * Returns the same ItemStack on every call, so building again after more setter calls changes
     * stacks already handed out.
     */
    public ItemStack build() {
        this.book.setItemMeta(this.bookMeta);
        return this.book;
    }

}
