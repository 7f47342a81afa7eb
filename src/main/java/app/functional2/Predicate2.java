/*
 * Tests one untyped Object value, answering true or false.
 */
package app.functional2;

public interface Predicate2 {
    boolean test(Object value);
}
