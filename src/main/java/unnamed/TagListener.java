package unnamed;

/**
 * Told by TagRegistry when a tag is added or removed.
 */
public interface TagListener {
    void onTagsChanged();

    default void onTagAdded(String tag) {
        onTagsChanged();
    }

    default void onTagRemoved(String tag) {
        onTagsChanged();
    }

    default void onTagRemovedSilently(String tag) {
        onTagsChanged();
    }
}
