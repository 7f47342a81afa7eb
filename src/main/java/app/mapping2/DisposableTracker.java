/*
 * Remember observer that passes forgetting on to a batch of pending holders. Only onForgotten
 * acts: it walks the pending list, removes each holder's observer from the tracked set, and then
 * notifies that observer. Remembering and abandoning do nothing.
 */
package app.mapping2;

import app.looper.MainLooperHelper;
import app.sync2.KeyCheckException;
import app.sync2.SliderHolder;

import java.util.Set;

public final class DisposableTracker implements KeyCheckException {
    public final MainLooperHelper pending;
    public final Set trackedSet;

    @Override // app.sync2.KeyCheckException
    public final void onRemembered() {
    }

    public DisposableTracker(Set trackedSet) {
        this.trackedSet = trackedSet;
        // The pending list starts with a backing array of 16 holder slots.
        this.pending = new MainLooperHelper(new SliderHolder[16]);
    }

    @Override // app.sync2.KeyCheckException
    public final void onAbandoned() {
    }

    @Override // app.sync2.KeyCheckException
    public final void onForgotten() {
        MainLooperHelper mainLooperHelper = this.pending;
        Object[] items = mainLooperHelper.content;
        int size = mainLooperHelper.size;
        // Only the first size slots are read, so empty capacity past size is skipped.
        for (int i = 0; i < size; i++) {
            KeyCheckException observer = ((SliderHolder) items[i]).observer;
            this.trackedSet.remove(observer);
            observer.onForgotten();
        }
    }
}
