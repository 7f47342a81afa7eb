package com.miralio.core.utils;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/*
 *	Caches only a successful result of the source Single.
 *
 *	The purpose of this class is to keep the Single in a non-terminating state if an error occurred during execution.
 *	This way once a subscriber subscribes to the next cold single that is going to execute the same single once again
 *	it does re-execute that single instead of just replaying the cached error.
 */
public final class SingleCacheSuccess<T> extends Single<T> implements SingleObserver<T> {

    /**
     * The array constant indicating a terminated state of this Single.
     */
    public static final CacheDisposable[] TERMINATED = new CacheDisposable[0];
    /**
     * The array constant indicating a non-terminated state of this Single without any
     * subscribed observer.
     */
    public static final CacheDisposable[] EMPTY = new CacheDisposable[0];
    /**
     * The upstream single
     */
    public final Single<? extends T> source;
    /**
     * A container keeping track of downstream observers.
     */
    public final AtomicReference<CacheDisposable[]> observers;
    /**
     * Indicates whether the upstream has been subscribed to.
     */
    public final AtomicBoolean subscribed = new AtomicBoolean();
    /**
     * The value from upstream onSuccess.
     */
    public Object value;

    /**
     * Starts in EMPTY and unsubscribed. The source is subscribed at most once until it fails.
     */
    public SingleCacheSuccess(Single<? extends T> source) {
        this.source = source;
        this.observers = new AtomicReference<CacheDisposable[]>(EMPTY);
    }

    public static <T> Single<T> create(Single<T> upstream) {
        return RxJavaPlugins.onAssembly(new SingleCacheSuccess(upstream));
    }

    @Override
    public void onSubscribe(Disposable d) {
        // no disposables are provided by upstream
    }

    @Override
    public void onSuccess(T value) {
        // Stored before TERMINATED is swapped in, because a subscriber that sees TERMINATED
        // replays value at once.
        this.value = value;
        // getAndSet hands the current observers to exactly one terminal call. Later subscribers
        // take the replay branch.
        for (CacheDisposable inner : observers.getAndSet(TERMINATED)) {
            if (!inner.isDisposed()) {
                inner.downstream.onSuccess(value);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Clearing this lets the next subscriber start the source again, so errors are never
        // replayed.
        subscribed.set(false);
        // back to the non-terminated state so that the next subscriber re-executes the source
        for (CacheDisposable inner : observers.getAndSet(EMPTY)) {
            if (!inner.isDisposed()) {
                inner.downstream.onError(e);
            }
        }
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        CacheDisposable d = new CacheDisposable<T>(observer, this);
        // onSubscribe runs before add so the downstream can dispose early.
        observer.onSubscribe(d);
        if (add(d)) {
            // If the observer was disposed inside onSubscribe, that dispose found nothing to
            // remove. Remove again now that it has been added.
            if (d.isDisposed()) {
                remove(d);
            }
            // Only the first subscriber since creation or since the last error subscribes to the
            // source.
            if (!subscribed.getAndSet(true)) {
                source.subscribe(this);
            }
        } else {
            // already succeeded: replay the cached value
            observer.onSuccess((T) value);
        }
    }

    /**
     * Registers a CacheDisposable to this Single or returns false if it has terminated.
     *
     * @param observer the observer to register
     * @return true if successful, false if the caching Single has terminated
     */
    public final boolean add(CacheDisposable observer) {
        for (;;) {
            CacheDisposable[] a = observers.get();
            // TERMINATED and EMPTY are both empty arrays that differ only by identity. Compare
            // them with == and never substitute a fresh empty array.
            if (a == TERMINATED) {
                return false;
            }

            int n = a.length;
            // Copy-on-write: with 2 observers, b has length 3 and the new one sits at index 2. A
            // failed compareAndSet means another thread changed the array, so the loop retries
            // with the current one.
            CacheDisposable[] b = new CacheDisposable[n + 1];
            System.arraycopy(a, 0, b, 0, n);
            b[n] = observer;
            if (observers.compareAndSet(a, b)) {
                return true;
            }
        }
    }

    /**
     * Removes the CacheDisposable instance from the observers of this Single.
     *
     * @param observer the not null CacheDisposable instance to remove
     */
    public final void remove(CacheDisposable observer) {
        for (;;) {
            CacheDisposable[] a = observers.get();
            int n = a.length;
            // Covers both EMPTY and TERMINATED, so nothing is removed after success.
            if (n == 0) {
                return;
            }

            // Matches by identity; an observer that is not found is a no-op.
            int j = -1;
            for (int i = 0; i < n; i++) {
                if (a[i] == observer) {
                    j = i;
                    break;
                }
            }

            if (j < 0) {
                return;
            }
            CacheDisposable[] b;
            if (n == 1) {
                // The last observer out returns the state to the shared EMPTY instance.
                b = EMPTY;
            } else {
                // Example: n = 3 and j = 1 copies a[0], then a[2] into b[1], giving length 2.
                b = new CacheDisposable[n - 1];
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, n - j - 1);
            }
            if (observers.compareAndSet(a, b)) {
                return;
            }
        }
    }

    /**
     * Wraps the actual downstream SingleObserver and holds
     * a reference to the cache Single. It allows removing itself
     * from the cache Single and keeps track of the disposed state.
     *
     * @param <T> the observed value type
     */
    public static final class CacheDisposable<T> extends AtomicBoolean implements Disposable {
        public final SingleObserver<? super T> downstream;

        public final SingleCacheSuccess parent;

        public CacheDisposable(SingleObserver<? super T> actual, SingleCacheSuccess<T> parent) {
            this.downstream = actual;
            this.parent = parent;
        }

        @Override
        public boolean isDisposed() {
            return get();
        }

        @Override
        public void dispose() {
            // compareAndSet makes repeated dispose calls remove only once.
            if (compareAndSet(false, true)) {
                parent.remove(this);
            }
        }
    }

}
