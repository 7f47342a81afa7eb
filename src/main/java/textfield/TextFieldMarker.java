/*
 * Declares an empty marker interface with no members to implement.
 */
package textfield;

public interface TextFieldMarker {
}
