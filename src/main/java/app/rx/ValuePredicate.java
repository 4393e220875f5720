/*
 * Declares a single test deciding whether a value of type T matches.
 */
package app.rx;

public interface ValuePredicate<T> {

    boolean test(T t);
}
