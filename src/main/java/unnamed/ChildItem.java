package unnamed;

/** A child row of GroupedListAdapter: its text. */
public class ChildItem {
    private final String text;

    public ChildItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
