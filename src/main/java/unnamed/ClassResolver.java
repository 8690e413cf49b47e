/*
 * Contract that maps a requested class to the ClassBinding resolved for it.
 */
package unnamed;

public interface ClassResolver {
    ClassBinding resolve(Class<?> requestedClass);
}
