/*
 * Observer for one source of a ZipCoordinator, known by its index. Values go into the shared slot
 * array, and terminal events race through getAndSet(0) on the parent so at most one reaches
 * downstream.
 */
package combine;

import app.compose5.AbstractValueDecoder;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicReference;

public final class ZipInner extends AtomicReference implements vx1.h_2 {
    public final int index;
    public final ZipCoordinator parent;

    public ZipInner(ZipCoordinator parent, int index) {
        this.parent = parent;
        this.index = index;
    }

    @Override
    public final void a(Object obj) {
        ZipCoordinator zipCoordinator = this.parent;
        vx1.h_2 observer = zipCoordinator.downstream;
        Object[] objArr = zipCoordinator.values;
        objArr[this.index] = obj;
        // The value that brings the count to 0 runs the combiner on the shared array. Example:
        // three sources start it at 3; the third value drops it to 0 and the result goes
        // downstream.
        if (zipCoordinator.decrementAndGet() == 0) {
            try {
                obj = zipCoordinator.combiner.apply(objArr);
            } catch (Throwable th) {
                // Fatal errors are rethrown; other combiner failures go to downstream's onError in
                // place of a value.
                AbstractValueDecoder.rethrowIfFatal(th);
                observer.onError(th);
                return;
            }
            observer.a(obj);
        }
    }

    @Override
    public final void b(xx1.c_2 disposable) {
        ay1.c_2.e(this, disposable);
    }

    @Override
    public final void onComplete() {
        ZipCoordinator zipCoordinator = this.parent;
        // Completion acts only while the count is positive, then hands the other inners to
        // disposeExcept before completing downstream.
        if (zipCoordinator.getAndSet(0) > 0) {
            zipCoordinator.disposeExcept(this.index);
            zipCoordinator.downstream.onComplete();
        }
    }

    @Override
    public final void onError(Throwable th) {
        ZipCoordinator zipCoordinator = this.parent;
        // An error after termination or dispose cannot reach downstream, so it goes to the
        // RxJavaPlugins global handler.
        if (zipCoordinator.getAndSet(0) <= 0) {
            RxJavaPlugins.onError(th);
        } else {
            zipCoordinator.disposeExcept(this.index);
            zipCoordinator.downstream.onError(th);
        }
    }
}
