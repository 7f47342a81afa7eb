/*
 * A mutable holder for a single nullable timestamp, which stays null until it is set.
 */
package app.security;

public final class SessionRecord {

    public Long timestamp;
}
