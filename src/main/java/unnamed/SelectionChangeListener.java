package unnamed;

public interface SelectionChangeListener {
    void onSelectionChanged();
}
