package unnamed;

import java.util.ArrayList;

/** A group of GroupedListAdapter: its header and footer texts and its children. */
public class GroupItem {
    private final String header;
    private final String footer;
    private final ArrayList<ChildItem> children;

    public GroupItem(String header, String footer, ArrayList<ChildItem> children) {
        this.header = header;
        this.footer = footer;
        this.children = children;
    }

    public String getHeader() {
        return header;
    }

    public String getFooter() {
        return footer;
    }

    public ArrayList<ChildItem> getChildren() {
        return children;
    }
}
