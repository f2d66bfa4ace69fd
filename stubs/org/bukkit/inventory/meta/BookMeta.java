// Stand-in for the Bukkit API's BookMeta.
package org.bukkit.inventory.meta;

import java.util.List;

public interface BookMeta extends ItemMeta {

    enum Generation { ORIGINAL, COPY_OF_ORIGINAL, COPY_OF_COPY, TATTERED }

    String getAuthor();
    void setAuthor(String author);
    String getTitle();
    boolean setTitle(String title);
    List<String> getPages();
    void addPage(String... pages);
    void setPages(List<String> pages);
    void setPages(String... pages);
    Generation getGeneration();
    void setGeneration(Generation generation);
}
