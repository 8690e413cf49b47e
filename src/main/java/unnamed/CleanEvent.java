package unnamed;

/**
 * Posted on the EventBus once a clean has deleted files, so that screens showing the old state close.
 */
public class CleanEvent {
}
