package app.signin;

import android.content.Intent;

import dispatch.ShowAnimationEvent;

/**
 * Starts the intent through the host object with fixed request code 2, whatever code the factory
 * received.
 */
public final class FragmentRedirect extends ResolutionRedirect {
    public final ShowAnimationEvent host;
    public final Intent intent;

    public FragmentRedirect(Intent intent, ShowAnimationEvent showAnimationEvent) {
        this.intent = intent;
        this.host = showAnimationEvent;
    }

    @Override // app.signin.ResolutionRedirect
    public final void startResolution() {
        Intent intent = this.intent;
        // Null intent: nothing is started, only the dialog dismissal happens.
        if (intent != null) {
            this.host.startActivityForResult(intent, 2);
        }
    }
}
