package unnamed;

/** The logging helper under another name: {@link Logger4}. */
public class Logger3 extends Logger4 {
}
