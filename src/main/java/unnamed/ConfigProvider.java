package unnamed;

/**
 * A source of ad configuration that can be set on InstanceManager; no one sets one.
 */
public interface ConfigProvider {
}
