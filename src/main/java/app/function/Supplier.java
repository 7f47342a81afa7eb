/*
 * Single-method interface that returns an untyped value on demand.
 */
package app.function;

public interface Supplier {
    Object get();
}
