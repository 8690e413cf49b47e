package unnamed;

/**
 * One ad unit's configuration: its key, its ad type (one of InstanceManager's TYPE_ names), the
 * score that ranks it among units of that type, and the value it hands out.
 */
public class ConfigEntry {

    private final String key;
    private final String type;
    private final double score;
    private final String value;

    public ConfigEntry(String key, String type, double score, String value) {
        this.key = key;
        this.type = type;
        this.score = score;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getType() {
        return type;
    }

    public double getScore() {
        return score;
    }

    public String getValue() {
        return value;
    }
}
