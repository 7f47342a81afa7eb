/*
 * Empty marker interface; it declares no methods to implement.
 */
package app.calendar4;

public interface StateListener {
}
