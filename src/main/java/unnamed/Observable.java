package unnamed;

/** A source of values that a {@link Trackable} stands for. */
public interface Observable<T> {
}
