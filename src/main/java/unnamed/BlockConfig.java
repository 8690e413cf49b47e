package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The click-blocking setting ViewClickGuard reads from SettingsHelper as JSON: the features and ad
 * instances it applies to, and which items of the view lose their clicks.
 */
public class BlockConfig {
    private List<String> featureIds = new ArrayList<>();
    private List<String> instanceIds = new ArrayList<>();
    private List<String> blockedItems = new ArrayList<>();

    public List<String> featureIds() {
        return featureIds;
    }

    public List<String> instanceIds() {
        return instanceIds;
    }

    public List<String> blockedItems() {
        return blockedItems;
    }
}
