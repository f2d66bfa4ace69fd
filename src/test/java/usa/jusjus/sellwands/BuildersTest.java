/*
 * Checks that BookBuilder and SkullItemBuilder put their settings into the built item: each test
 * builds one item, reads its meta back through the matching meta interface and compares one joined
 * string of the fields.
 */
package usa.jusjus.sellwands;

import static org.junit.Assert.assertEquals;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.junit.Test;

import standin.StandInPlayer;
import usa.jusjus.sellwands.assets.utilities.BookBuilder;
import usa.jusjus.sellwands.assets.utilities.SkullItemBuilder;

public class BuildersTest {

    @Test
    public void bookBuilderWritesItsMetaOnBuild() {
        ItemStack book = new BookBuilder(2).setAuthor("Steve").setTitle("Wands").setPages("one").addPages("two", "three")
                .setGeneration(BookMeta.Generation.COPY_OF_ORIGINAL).build();
        BookMeta meta = (BookMeta) book.getItemMeta();
        // Pages from setPages and addPages come out in call order, so addPages must append rather
        // than replace; the amount 2 comes from the constructor.
        assertEquals("WRITTEN_BOOK x2 Steve Wands [one, two, three] COPY_OF_ORIGINAL", book.getType() + " x" + book.getAmount()
                + " " + meta.getAuthor() + " " + meta.getTitle() + " " + meta.getPages() + " " + meta.getGeneration());
    }

    @Test
    public void skullBuilderNamesItsOwner() {
        ItemStack skull = new SkullItemBuilder(new StandInPlayer("Steve")).build();
        assertEquals("LEGACY_SKULL_ITEM Steve", skull.getType() + " " + ((SkullMeta) skull.getItemMeta()).getOwner());
    }
}
