package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What one scanner found: a group of the junk list, named by its junk type, with its total size.
 */
public class FileScanState {
    private String type;
    private long size;
    private List<FileItem> children = new ArrayList<>();
    private boolean checked = true;
    private boolean expanded;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public List<FileItem> getChildren() {
        return children;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
