/*
 * Base for deeplink reason values; it stores the name given at construction.
 */
package app.deeplink.order;

public abstract class ErrorReason {
    public final String name;

    public ErrorReason(String str) {
        this.name = str;
    }
}
