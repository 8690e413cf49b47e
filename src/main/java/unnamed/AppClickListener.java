package unnamed;

/**
 * Marks the holder of the screen that a row click goes to.
 */
public interface AppClickListener {
}
