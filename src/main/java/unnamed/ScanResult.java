package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The similar-photo scan's result: the groups, the pre-selected indexes per group and their total size.
 */
public class ScanResult {
    private List<ItemsHolder> groups = new ArrayList<>();
    private HashMap<Integer, List<Integer>> duplicateMap = new HashMap<>();
    private long reclaimableSize;

    public List<ItemsHolder> getGroups() {
        return groups;
    }

    public void setGroups(List<ItemsHolder> groups) {
        this.groups = groups;
    }

    public HashMap<Integer, List<Integer>> getDuplicateMap() {
        return duplicateMap;
    }

    public void setDuplicateMap(HashMap<Integer, List<Integer>> duplicateMap) {
        this.duplicateMap = duplicateMap;
    }

    public long getReclaimableSize() {
        return reclaimableSize;
    }

    public void setReclaimableSize(long reclaimableSize) {
        this.reclaimableSize = reclaimableSize;
    }
}
