/*
 * Single-method interface that returns an untyped value on demand.
 */
package app.core.functional;

public interface Supplier {
    Object get();
}
