/*
 * Loads the "settings" YAML file from the plugin's data folder and writes defaults under the
 * "sellwand." prefix only when the file does not exist yet. Every value is then copied into the
 * data map under keys without that prefix, for example "sellwand.messages.error" becomes
 * "messages.error". During the copy, color codes written with & in the lore and messages are
 * translated, and banned item names become Material values. A new instance is built on each
 * reload, so readers of data see the file as it was at that moment.
 */
package usa.jusjus.sellwands.assets.files;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;

import usa.jusjus.sellwands.Core;
import usa.jusjus.sellwands.assets.YMLFile;

public class ConfigFile {

    public YMLFile file;
    private String prefix = "sellwand";
    public Map<String, Object> data = new HashMap<>();

    public ConfigFile() throws Exception, NullPointerException {

        this.file = new YMLFile(Core.getPlugin().getDataFolder().toString(), "settings");

        // An existing file is never merged with the defaults, so keys it lacks come back from the
        // getters as null or 0.
        if(!this.file.exists()) {
            this.file.set(new HashMap<String, Object>(){{
                this.put(prefix+".item.material", "BLAZE_ROD");
                this.put(prefix+".item.name", "&d&lSellwand &7| Sell everything with one click");
                this.put(prefix+".item.lore", new ArrayList<String>(){{
                    this.add("&e&lRIGHT CLICK &7on a chest, to sell everything inside!");
                    this.add("&7You'll have &d{USES} &7uses left, till it breaks!");
                }});
                this.put(prefix+".settings.cooldown", 30);
                this.put(prefix+".messages.prefix", "&7[&d&lSELLWAND&7]");
                this.put(prefix+".messages.success", "&aSuccessful sold all of the items for &6${TOTAL}.");
                this.put(prefix+".messages.error", "&cEither the chest is empty, or nothing can be sold!");
                this.put(prefix+".disbanned_items", new ArrayList<String>(){{
                    this.add("BEDROCK");
                    this.add("OBSIDIAN");
                    this.add("TNT");
                }});
            }});
        }

        FileConfiguration c = this.file.get();
        this.data = new HashMap<String, Object>(){{
            List<Material> banned = new ArrayList<>();
            // getStringList gives an empty list when the path is missing, which leaves the banned
            // list empty.
            for(String name : c.getStringList(prefix+".disbanned_items")) {
                try {
                    // matchMaterial gives null for an unknown name rather than throwing, so such a
                    // name adds a null entry that matches no item type.
                    banned.add(Material.matchMaterial(name));
                } catch (Exception ignored) { }
            }

            this.put("disbanned_items", banned);

            // The material and the name are stored untranslated: the material is resolved later by
            // SellWandManager, and the name is kept with its & codes.
            this.put("item.material", c.getString(prefix+".item.material"));
            this.put("item.name", c.getString(prefix+".item.name"));
            List<String> lores = new ArrayList<>();
            for(String lore : c.getStringList(prefix+".item.lore"))
                lores.add(ChatColor.translateAlternateColorCodes('&', lore));
            this.put("item.lore", lores);

            // getInt gives 0 when the key is missing.
            this.put("settings.cooldown", c.getInt(prefix+".settings.cooldown"));

            // Turns & codes into section-sign color codes, so "&7[" becomes the gray "[" shown in
            // chat.
            this.put("messages.prefix", ChatColor.translateAlternateColorCodes('&', c.getString(prefix+".messages.prefix")));
            this.put("messages.success", ChatColor.translateAlternateColorCodes('&', c.getString(prefix+".messages.success")));
            this.put("messages.error", ChatColor.translateAlternateColorCodes('&', c.getString(prefix+".messages.error")));
        }};
    }

    public YMLFile getFile() { return file; }
}
