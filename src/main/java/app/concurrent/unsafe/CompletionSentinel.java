/*
 * Link type whose shared SENTINEL instance is swapped in as a marker.
 */
package app.concurrent.unsafe;

public final class CompletionSentinel {
    public static final CompletionSentinel SENTINEL = new CompletionSentinel();
    public CompletionSentinel next;
}
