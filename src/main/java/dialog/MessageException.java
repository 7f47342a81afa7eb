/*
 * Checked exception whose only payload is the message handed to Exception.
 */
package dialog;

public final class MessageException extends Exception {
    public MessageException(String message) {
        super(message);
    }
}
