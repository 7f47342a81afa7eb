/*
 * Wraps one deferred call as a Runnable so it can be posted and run later. The kind, fixed by the
 * constructor, decides in run how target is cast and what receives arg: a HolderComponent, a
 * MaterialCalendar, a list of change listeners, a RecyclerView, or the progress listener held by a
 * TaggedHandler.
 */
package app.dispatch3;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ChangeListener;
import app.progress.ProgressListener;
import app.util2.TaggedHandler;

import com.google.android.material.datepicker.MaterialCalendar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class DeferredCall implements Runnable {
    public final int arg;
    public final Object target;
    public final int kind;

    public DeferredCall(int command, RecyclerView recyclerView) {
        this.kind = 3;
        this.arg = command;
        this.target = recyclerView;
    }

    /**
     * mode must match the type of sink that run expects for that case; a mismatch surfaces only
     * when run casts, as a ClassCastException.
     */
    public DeferredCall(Object sink, int seq, int mode) {
        this.kind = mode;
        this.target = sink;
        this.arg = seq;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((HolderComponent) this.target).dispatch(this.arg);
                break;
            case 1:
                ((MaterialCalendar) this.target).k.m0(this.arg);
                break;
            case 2:
                ArrayList<ChangeListener> arrayList = (ArrayList) this.target;
                int size = arrayList.size();
                int i = this.arg;
                // arg 1 calls onHidden on each listener; any other value, such as 0, calls onShown
                // on each.
                if (i != 1) {
                    for (int i2 = 0; i2 < size; i2++) {
                        arrayList.get(i2).onShown();
                    }
                    break;
                } else {
                    for (int i3 = 0; i3 < size; i3++) {
                        arrayList.get(i3).onHidden();
                    }
                    break;
                }
            case 3:
                ((RecyclerView) this.target).m0(this.arg);
                break;
            default:
                TaggedHandler taggedHandler = (TaggedHandler) this.target;
                ProgressListener progressListener = (ProgressListener) taggedHandler.target;
                // A TaggedHandler with no target is skipped without error.
                if (progressListener != null) {
                    progressListener.onProgress(this.arg);
                    break;
                }
                break;
        }
    }

    public DeferredCall(List list, int i, Throwable th) {
        this.kind = 2;
        Objects.requireNonNull(list, "initCallbacks cannot be null");
        // The copy keeps later additions to or removals from the caller's list from changing who
        // is notified; a null list throws NullPointerException with the given message.
        this.target = new ArrayList(list);
        this.arg = i;
    }
}
