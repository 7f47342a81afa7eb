/*
 * Callback that receives the Exception from a failed operation.
 */
package app.transport;

public interface FailureListener {
    void onFailure(Exception exception);
}
