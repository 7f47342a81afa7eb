package com.miralio.core.presentation.mvvm;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 * <p>
 * This LiveData only calls the observable if there's an explicit call to setValue() or call().
 * <p>
 * Note that only one observer is going to be notified of changes.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    public final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    public void call() {
        // Observers receive null as the value.
        setValue(null);
    }

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {

        if (hasActiveObservers()) {
            SentryLogcatAdapter.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }

        // Each observer gets its own wrapper, but all wrappers share one pending flag. The first
        // wrapper to see a value clears the flag, so the others drop that value.
        super.observe(owner, new Observer<T>() {

            @Override
            public void onChanged(@Nullable T t) {
                // Also skips redelivery when an observer becomes active again without a new
                // setValue.
                if (pending.compareAndSet(true, false)) observer.onChanged(t);
            }

        });

    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        // Must be set before super.setValue, which dispatches to active observers synchronously.
        pending.set(true);
        super.setValue(t);
    }

}
