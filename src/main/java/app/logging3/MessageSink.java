/*
 * Single-method interface that accepts one message string.
 */
package app.logging3;

public interface MessageSink {

    void write(String message);
}
