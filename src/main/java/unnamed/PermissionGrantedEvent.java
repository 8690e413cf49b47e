package unnamed;

/**
 * Posted on EventBus by MainActivity once the storage permission is granted.
 */
public class PermissionGrantedEvent {
}
