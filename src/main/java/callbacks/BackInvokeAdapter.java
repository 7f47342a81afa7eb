/*
 * Routes a platform back-invoked callback to one of several targets, chosen by an integer kind
 * fixed at construction. onBackInvoked casts the stored target to the type that kind expects and
 * makes one call on it. Any kind the switch does not name falls to the default, which treats the
 * target as a Kotlin function and skips the call when it is null.
 */
package callbacks;

import android.window.OnBackInvokedCallback;

import back.BackHandler;

import service.ServiceHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackInvokeAdapter implements OnBackInvokedCallback
{
    /**
     * Picks the branch: 0 NetworkCollector, 1 BackHandler, 2 ServiceHost, 3 Runnable, any other
     * value a Function0.
     */
    public final int kind;
    public final Object target;

    public BackInvokeAdapter(int kind_arg, Object target_arg)
    {
        kind = kind_arg;
        target = target_arg;
    }

    @Override
    public final void onBackInvoked()
    {
        switch (kind) {
        case 0: {
            // If the target's type does not match its kind, the cast fails here with
            // ClassCastException.
            final NetworkCollector this_onCreatePreview = (NetworkCollector) target;
            this_onCreatePreview.invoke();
            return;
        }
        case 1: {
            final BackHandler this_outer_onCreatePreview = (BackHandler) target;
            this_outer_onCreatePreview.handle();
            return;
        }
        case 2: {
            final ServiceHost this_handleBackPress = (ServiceHost) target;
            this_handleBackPress.stop();
            return;
        }
        case 3: {
            final Runnable this_outer_handleBackPress = (Runnable) target;
            this_outer_handleBackPress.run();
            return;
        }
        default: {
            final Function0<Unit> this_addCallback = (Function0<Unit>) target;
            if (this_addCallback != null) {
                this_addCallback.invoke();
            }
            return;
        }
        }
    }
}
