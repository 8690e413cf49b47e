package unnamed;

/** What a {@link ClassResolver} finds for a class. */
public interface ClassBinding {
}
