/*
 * Dispatches every reactive callback through a switch on mode, so one instance can act as a
 * consumer-backed observer (modes 0 and 1), a forwarding observer, or a stage that maps a success
 * value through handler and passes this object to the result (modes 3, 6 and the default branch).
 * As an AtomicReference, the object is handed with the disposable from b to c_2 helpers in most
 * modes, and mode 5 and the terminal paths of modes 0 and 1 read or store c_2.DISPOSED in it. A
 * branch given objects of the wrong types fails at its cast.
 */
package app.observers;

import ay1.c_2;
import app.compose5.AbstractValueDecoder;
import app.flow5.MultiRoleDelegate;
import app.support3.SupportCallbackHandler;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

import vx1.h_2;
import vx1.i_2;
import vx1.j;
import vx1.o_2;

// One observer class serving several roles; the mode picks the behaviour of each callback.
public final class SwitchingObserver extends AtomicReference implements vx1.b_2, xx1.c_2, zx1.b_2, o_2, h_2, j {

    /**
     * Selects the branch in every callback; set to 4 or 8 by the one-argument constructors and
     * freely by the three-argument one.
     */
    public final int mode;
    /**
     * Its type depends on mode; each branch casts it to the callback type that branch needs, so a
     * mismatched argument fails with ClassCastException when that branch runs.
     */
    public final Object downstream;
    /**
     * Likewise cast per branch: a mapper, a completion action, an error consumer or another
     * callback target, or in mode 8 a separate AtomicReference.
     */
    public final Object handler;

    /**
     * Mode 4 forwards every signal to handler and keeps a new ay1.a_2(1) in downstream, which
     * dispose also passes to c_2.a.
     */
    public SwitchingObserver(h_2 handler) {
        mode = 4;
        this.handler = handler;
        downstream = new ay1.a_2(1);
    }

    /**
     * Mode 8 puts the disposable received by b into a separate AtomicReference stored in handler;
     * dispose passes that holder and then this object to c_2.a.
     */
    public SwitchingObserver(j downstream) {
        mode = 8;
        this.downstream = downstream;
        handler = new AtomicReference<>();
    }

    /**
     * General form; the caller must pair mode with downstream and handler objects of the types
     * that mode's branches cast to.
     */
    public SwitchingObserver(int m, Object d, Object h) {
        mode = m;
        downstream = d;
        handler = h;
    }

    @Override
    public void a(Object t) {
        switch (mode) {
            // Mode 1 stores DISPOSED before calling the consumer, so a later terminal check finds
            // the reference disposed; consumer failures go to RxJavaPlugins.onError.
            case 1:
                ((AtomicReference) this).lazySet(c_2.DISPOSED);
                try {
                    ((zx1.b_2) downstream).accept(t);
                } catch (Throwable ex) {
                    AbstractValueDecoder.rethrowIfFatal(ex);
                    RxJavaPlugins.onError(ex);
                }
                break;
            case 3: {
                vx1.a_2 o;
                // Mode 3 maps the value through handler; a mapper failure goes through
                // this.onError, which mode 3 forwards to downstream, and the mapped result is
                // never reached.
                try {
                    Object ss = ((zx1.c_2) handler).apply(t);
                    by1.d_2.a(ss, "The mapper returned a null CompletableSource");
                    o = (vx1.a_2) ss;
                } catch (Throwable ex) {
                    AbstractValueDecoder.rethrowIfFatal(ex);
                    onError(ex);
                    return;
                }

                // The mapped result gets this object only when c_2.b on the current reference
                // returns false.
                if (!c_2.b(((xx1.c_2) get()))) {
                    o.b(this);
                }
                break;
            }
            case 5:
                ((h_2) downstream).a(t);
                break;
            // Unlike mode 3, a mapper failure in mode 6 and the default branch goes straight to
            // downstream.onError, bypassing this object's own onError.
            case 6: {
                i_2 m;
                try {
                    m = (i_2) ((SupportCallbackHandler) handler).apply(t);
                } catch (Throwable ex) {
                    AbstractValueDecoder.rethrowIfFatal(ex);
                    ((j) downstream).onError(ex);
                    return;
                }

                m.c(this);
                break;
            }
            case 4:
                ((h_2) handler).a(t);
                break;
            default: {
                i_2 m;
                try {
                    Object ss = ((zx1.c_2) handler).apply(t);
                    by1.d_2.a(ss, "The mapper returned a null Publisher");
                    m = (i_2) ss;
                } catch (Throwable ex) {
                    AbstractValueDecoder.rethrowIfFatal(ex);
                    ((j) downstream).onError(ex);
                    return;
                }

                m.c(this);
                break;
            }
        }
    }

    @Override
    public void accept(Object t) {
        // Every mode treats the argument as a Throwable and reports it wrapped in yx1.d_2 to
        // RxJavaPlugins.onError; any other value fails the cast.
        switch (mode) {
            default: {
                Throwable error = (Throwable) t;
                RxJavaPlugins.onError(new yx1.d_2(error));
                break;
            }
        }
    }

    @Override
    public final void b(xx1.c_2 d) {
        // Modes 2 and 5 pass this object downstream only when c_2.e(this, d) returns true; modes
        // 3, 6 and 7 use c_2.c instead; the default branch passes the handler holder, not this
        // object.
        switch (mode) {
            case 2:
                if (c_2.e(this, d)) {
                    ((vx1.b_2) downstream).b(this);
                }
                break;
            case 5:
                if (c_2.e(this, d)) {
                    ((h_2) downstream).b(this);
                }
                break;
            case 3:
                c_2.c(this, d);
                break;
            case 6:
                c_2.c(this, d);
                break;
            case 7:
                c_2.c(this, d);
                break;
            case 4:
            case 1:
            case 0:
                c_2.e(this, d);
                break;
            default:
                c_2.e((AtomicReference< xx1.c_2>) handler, d);
                break;
        }
    }

    @Override
    public final void dispose() {
        switch (mode) {
            case 4:
                c_2.a(this);
                ay1.a_2 q = (ay1.a_2) downstream;
                q.getClass();
                c_2.a(q);
                break;
            case 2:
            case 5:
            case 3:
            case 6:
            case 7:
            case 1:
            case 0:
                c_2.a(this);
                break;
            default:
                c_2.a((AtomicReference< xx1.c_2>) handler);
                c_2.a(this);
                break;
        }
    }

    @Override
    public void onComplete() {
        switch (mode) {
            case 5: {
                xx1.c_2 d = (xx1.c_2) this.get();
                // Example: if dispose already stored DISPOSED, the check fails and handler is not
                // called; if the reference changes between the read and compareAndSet, the swap
                // fails and handler is likewise skipped.
                if (d != c_2.DISPOSED && this.compareAndSet(d, null)) {
                    ((vx1.g_2) handler).b(new MultiRoleDelegate(15, ((h_2) downstream), this));
                }
            }
            break;
            case 4:
                ((h_2) handler).onComplete();
                break;
            case 7:
                ((j) downstream).onComplete();
                break;
            case 6:
                ((j) downstream).onComplete();
                break;
            case 3:
                ((vx1.b_2) downstream).onComplete();
                break;
            // Mode 2, on completion, passes a new object built from this and downstream to
            // handler.b.
            case 2:
                ((vx1.a_2) handler).b(new io.sentry.internal.debugmeta.c_2(this, ((vx1.b_2) downstream), false, 10));
                break;
            case 1:
                ((j) downstream).onComplete();
                break;
            // Mode 0 runs the completion action before storing DISPOSED, the reverse of mode 1's
            // order in a and onError; action failures go to RxJavaPlugins.onError.
            case 0:
                try {
                    ((zx1.a_2) handler).run();
                } catch (Throwable ex) {
                    AbstractValueDecoder.rethrowIfFatal(ex);
                    RxJavaPlugins.onError(ex);
                }
                ((AtomicReference) this).lazySet(c_2.DISPOSED);
                break;
            default:
                ((j) downstream).onComplete();
                break;
        }
    }

    @Override
    public final void onError(Throwable t) {
        switch (mode) {
            case 2:
            case 3:
                ((vx1.b_2) downstream).onError(t);
                break;
            case 5:
                ((h_2) downstream).onError(t);
                break;
            case 4:
                ((h_2) handler).onError(t);
                break;
            case 7:
                ((j) downstream).onError(t);
                break;
            case 6:
                ((j) downstream).onError(t);
                break;
            case 1:
                ((AtomicReference) this).lazySet(c_2.DISPOSED);
                try {
                    ((zx1.b_2) handler).accept(t);
                } catch (Throwable ex) {
                    AbstractValueDecoder.rethrowIfFatal(ex);
                    RxJavaPlugins.onError(new yx1.b_2(t, ex));
                }
                break;
            case 0:
                try {
                    ((zx1.b_2) downstream).accept(t);
                } catch (Throwable ex) {
                    AbstractValueDecoder.rethrowIfFatal(ex);
                    RxJavaPlugins.onError(ex);
                }
                ((AtomicReference) this).lazySet(c_2.DISPOSED);
                break;
            default:
                ((j) downstream).onError(t);
                break;
        }
    }

    @Override
    public void onNext(Object t) {
        // Both branches forward the value unchanged to downstream, so onNext behaves the same in
        // every mode.
        switch (mode) {
            case 7:
                ((j) downstream).onNext(t);
                break;
            default:
                ((j) downstream).onNext(t);
                break;
        }
    }
}
