/*
 * Abstract base whose fields change role by method. collection is read as a ByteBuffer, a g_2 or a
 * Class, and the int fields serve as offsets, limits, tag keys or API levels. The iteration
 * methods walk g_2 indices from position and skip negative entries of f. remove needs a prior
 * lastReturned and a mod count that matches g_2.k.
 */
package tagiterator;

import android.os.Build;
import android.view.View;

import app.auth.h_2;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

import app.compat.p0_2;

import wy1.g_2;

public abstract class TagIterator {
    public Object collection;
    public int expectedModCount;
    public int lastReturned;
    public int position;

    public TagIterator() {
        // Only the no-arg constructor sets h_2.d; the int constructor leaves it untouched.
        if (h_2.d == null) {
            h_2.d = new h_2();
        }
    }

    public abstract Object getTagFromView(View view);

    public abstract boolean isValueEqual(Object obj, Object obj2);

    public abstract void setTagInView(View view, Object obj);

    /**
     * With lastReturned 8 and expectedModCount 6, readShort(4) reads the short at byte 12 and
     * readShort(6) returns 0.
     */
    public int readShort(int i) {
        if (i < this.expectedModCount) {
            return ((ByteBuffer) this.collection).getShort(this.lastReturned + i);
        }
        return 0;
    }

    public void checkForComodification() {
        if (((g_2) this.collection).k != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    public void advanceToNext() {
        while (true) {
            int i = this.position;
            g_2 builder = (g_2) this.collection;
            // Starting from f = [-1, -1, 3] and position 0, this loop stops at 2.
            if (i >= builder.i || builder.f[i] >= 0) {
                return;
            }
            this.position = i + 1;
        }
    }

    public void setAccessibilityDelegateCompat(View view, Object obj) {
        Object tagFromView;
        if (Build.VERSION.SDK_INT >= this.lastReturned) {
            setTagInView(view, obj);
            return;
        }
        if (Build.VERSION.SDK_INT >= this.lastReturned) {
            tagFromView = getTagFromView(view);
        } else {
            tagFromView = view.getTag(this.position);
            if (!((Class) this.collection).isInstance(tagFromView)) {
                tagFromView = null;
            }
        }
        if (isValueEqual(tagFromView, obj)) {
            View.AccessibilityDelegate delegate = p0_2.d(view);
            // A delegate wrapped as v4.a_2 is unwrapped to its field a, and any other delegate is
            // wrapped in a new v4.b_2.
            v4.b_2 accessibilityDelegateCompat = delegate == null ? null : delegate instanceof v4.a_2 ? ((v4.a_2) delegate).a : new v4.b_2(delegate);
            if (accessibilityDelegateCompat == null) {
                accessibilityDelegateCompat = new v4.b_2();
            }
            p0_2.n(view, accessibilityDelegateCompat);
            view.setTag(this.position, obj);
            p0_2.h(view, this.expectedModCount);
        }
    }

    public boolean hasNext() {
        return this.position < ((g_2) this.collection).i;
    }

    public void remove() {
        g_2 builder = (g_2) this.collection;
        checkForComodification();
        if (this.lastReturned == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        builder.c();
        builder.m(this.lastReturned);
        this.lastReturned = -1;
        // Resyncing keeps this removal from tripping the next check, and the reset of lastReturned
        // makes a second remove without next() throw.
        this.expectedModCount = builder.k;
    }

    public TagIterator(int i) {
    }
}
