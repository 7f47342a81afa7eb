/*
 * Holds a ServiceLocator created with 12 and an enabled flag set to true.
 */
package queue.holder;

import app.factory7.ServiceLocator;

public final class QueueHolder {
    public final boolean enabled;
    public final ServiceLocator queue = new ServiceLocator(12);

    public QueueHolder() {
        enabled = true;
    }
}
