/*
 * Empty marker interface; implementers gain a type tag but no methods.
 */
package app.data.model;

public interface ModelMarker {}
