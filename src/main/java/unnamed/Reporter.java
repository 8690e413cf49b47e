package unnamed;

/** {@link EventDispatcher} under the name some callers use. */
public class Reporter extends EventDispatcher {
}
