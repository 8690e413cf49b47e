package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The ad units' configuration as last stored, by unit key.
 */
public class ConfigSnapshot {

    private final Map<String, ConfigEntry> entries = new HashMap<>();

    public ConfigSnapshot(Iterable<ConfigEntry> entries) {
        for (ConfigEntry entry : entries) {
            this.entries.put(entry.getKey(), entry);
        }
    }

    public ConfigEntry getEntry(String key) {
        return entries.get(key);
    }
}
