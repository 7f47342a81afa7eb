/*
 * Abstract class with no members, usable only as a base type.
 */
package app.placeholder;

public abstract class Marker {}
