/*
 * Declares no methods; implementing it only tags a type.
 */
package app.transport;

public interface TransportMarker {}
