/*
 * Read-only contract for a value, implemented by SynchronizedLazy and ValueHolder.
 */
package app.lazy;

public interface LazyValue {
    Object getValue();
}
