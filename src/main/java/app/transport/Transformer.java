/*
 * Maps one untyped object to another through apply.
 */
package app.transport;

public interface Transformer {
    Object apply(Object input);
}
