package unnamed;

/** The logging helper under another name: {@link Logger4}. */
public class LogUtil extends Logger4 {
}
