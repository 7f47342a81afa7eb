/*
 * An abstract class with no members; it cannot be instantiated directly, only extended.
 */
package app.base2;

public abstract class AbstractPlaceholder {
}
