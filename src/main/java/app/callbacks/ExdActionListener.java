/*
 * Callbacks for open, close, dismiss, retry, error and message events.
 */
package app.callbacks;

public interface ExdActionListener {

    void onClosed();

    void onDismiss();

    void onError(Throwable th);

    void onMessage(String str);

    void onOpened();

    void onRetry();
}
