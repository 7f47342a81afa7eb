/*
 * Empty final class with no members.
 */
package app.holder;

public final class Placeholder {
}
