// Stand-in for the Bukkit API's Material: the item types this plug-in and its tries use.
package org.bukkit;

public enum Material {
    AIR, BEDROCK, BLAZE_ROD, DIAMOND, DIRT, LEGACY_SKULL_ITEM, OBSIDIAN, STICK, STONE, TNT, WRITTEN_BOOK;

    public static Material matchMaterial(String name) {
        for (Material material : values())
            if (material.name().equalsIgnoreCase(name.trim().replace(' ', '_'))) return material;
        return null;
    }
}
