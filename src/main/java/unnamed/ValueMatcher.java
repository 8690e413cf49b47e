package unnamed;

/**
 * Decides whether a value is accepted under the given string.
 */
public interface ValueMatcher {

    boolean accepts(String str, Object obj);
}
