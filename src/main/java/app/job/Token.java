/*
 * Immutable holder for one long value, set once at construction.
 */
package app.job;

public final class Token {
    public final long value;

    public Token(long value) {
        this.value = value;
    }
}
