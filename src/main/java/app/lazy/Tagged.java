/*
 * Empty marker interface; implementing it adds no methods or state.
 */
package app.lazy;

public interface Tagged {
}
