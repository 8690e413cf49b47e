package unnamed;

import android.content.Context;

import java.util.ArrayList;

public class TagRegistry {

    /**
     * Instance holder.
     */
    private static TagRegistry instance;

    /**
     * Array of tags used by the user.
     */
    private ArrayList<String> tags;

    /**
     * Array of listeners that will be notified when a tag is added or removed.
     */
    private ArrayList<TagListener> listeners;

    static {
        com.valvidex.file.b.l1ili1l1il1il1il1i("");
    }

    /**
     * Normal constructor.
     */
    private TagRegistry() {
        tags = new ArrayList<>();
        listeners = new ArrayList<>();
    }

    /**
     * Tag registry singleton.
     * @return The tag registry single instance.
     * @param context not used.
     */
    public static TagRegistry getInstance(Context context) {
        if (instance == null) {
            instance = new TagRegistry();
        }
        return instance;
    }

    /**
     * This method tries to add a tag to the TagRegistry.
     * @param tag tag to be added to the registry.
     */
    public void addTag(String tag) {
        if (!tags.contains(tag)) {
            tags.add(tag);
            for (TagListener tagListener : listeners) {
                tagListener.onTagAdded(tag);
            }
        }
    }

    /**
     * This method return the list of tags.
     * @return tags list of tags.
     */
    public ArrayList<String> getTags() {
        return tags;
    }

    /**
     * This method check if the given tag is on the list of tags.
     * @param tag tag to be tested.
     * @return true if the list of tags contains the given tag.
     */
    public boolean containsTag(String tag) {
        return tags.contains(tag);
    }

    /**
     * This method removes a TagListener from the list of listeners.
     * @param tagListener Listener to be removed.
     */
    public void removeListener(TagListener tagListener) {
        if (!listeners.remove(tagListener)) {
            // Retries the removal when the first attempt found nothing.
            listeners.remove(tagListener);
        }
    }

    /**
     * This method removes a tag from the TagRegistry
     * @param tag tag to be removed from the registry.
     */
    public void removeTag(String tag) {
        if (tags.contains(tag)) {
            tags.remove(tag);
            for (TagListener tagListener : listeners) {
                tagListener.onTagRemoved(tag);
            }
        }
    }

    /**
     * This method removes a tag and notifies listeners through their silent-removal callback.
     * @param tag the name of the tag
     */
    public void removeTagSilently(String tag) {
        if (tags.contains(tag)) {
            tags.remove(tag);
            for (TagListener tagListener : listeners) {
                tagListener.onTagRemovedSilently(tag);
            }
        }
    }

    /**
     * This method adds a listener to the registry.
     * @param tagListener Listener to be added.
     */
    public void addListener(TagListener tagListener) {
        if(!listeners.contains(tagListener)){
            listeners.add(tagListener);
        }
    }
}
