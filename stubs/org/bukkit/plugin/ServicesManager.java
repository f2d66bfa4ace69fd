// Stand-in for the Bukkit API's ServicesManager.
package org.bukkit.plugin;

public interface ServicesManager {
    <T> void register(Class<T> service, T provider, Plugin plugin);
    <T> RegisteredServiceProvider<T> getRegistration(Class<T> service);
}
