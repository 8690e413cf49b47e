package unnamed;

/**
 * Says whether an ad event may be reported (AdSdk.registerChecker sets it on InstanceManager).
 */
public interface EventProvider {

    boolean isEventAllowed(String value, String key, String id);
}
