/*
 * Suspend lambda that shows or hides a WebView according to a Boolean it receives. A call to
 * invoke goes through create, which copies the WebView and variant into a fresh instance and
 * stores the Boolean in visible, and then runs invokeSuspend on that copy. The instance that is
 * called is never modified. Both variants take identical paths.
 */
package app.injector;

import android.view.View;
import android.webkit.WebView;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class WebViewVisibilityToggle extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebView webView;
    public final int variant;
    /**
     * Set only by create, and read by invokeSuspend to choose between VISIBLE and GONE.
     */
    public boolean visible;

    public WebViewVisibilityToggle(WebView webView, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.webView = webView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        // The first argument must be a Boolean. Any other type fails here with a
        // ClassCastException before any instance is created.
        boolean zBooleanValue = ((Boolean) obj).booleanValue();
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                return ((WebViewVisibilityToggle) create(Boolean.valueOf(zBooleanValue), continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((WebViewVisibilityToggle) create(Boolean.valueOf(zBooleanValue), continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                WebViewVisibilityToggle webViewVisibilityToggle = new WebViewVisibilityToggle(this.webView, continuation, 0);
                webViewVisibilityToggle.visible = ((Boolean) obj).booleanValue();
                return webViewVisibilityToggle;
            default:
                WebViewVisibilityToggle webViewVisibilityToggle2 = new WebViewVisibilityToggle(this.webView, continuation, 1);
                webViewVisibilityToggle2.visible = ((Boolean) obj).booleanValue();
                return webViewVisibilityToggle2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the value passed in is a failed result, its exception is rethrown here and the
        // visibility is left unchanged.
        ResultKt.throwOnFailure(obj);
        boolean z = this.visible;
        WebView webView = this.webView;
        // GONE is used for hiding instead of INVISIBLE, so a hidden WebView also gives up its
        // layout space. The body never suspends and returns Unit straight away.
        webView.setVisibility(z ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
