/*
 * Marker subtype of ObjectWriter that declares no methods of its own.
 */
package app.encoding;

public interface ArrayWriter extends ObjectWriter {
}
