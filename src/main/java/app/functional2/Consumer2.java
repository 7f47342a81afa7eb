/*
 * Callback that receives one untyped Object value and returns nothing.
 */
package app.functional2;

public interface Consumer2 {
    void accept(Object value);
}
