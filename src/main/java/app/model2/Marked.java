/*
 * Interface with no members; implementing it adds only a type.
 */
package app.model2;

public interface Marked {
}
