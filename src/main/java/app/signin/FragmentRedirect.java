/*
 * Starts a stored resolution Intent through a LifecycleFragment, always with request code 2, and
 * does nothing when the intent is null.
 */
package app.signin;

import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleFragment;

public final class FragmentRedirect extends ResolutionRedirect {
    public final LifecycleFragment host;
    public final Intent intent;

    public FragmentRedirect(Intent intent, LifecycleFragment lifecycleFragment) {
        this.intent = intent;
        this.host = lifecycleFragment;
    }

    @Override // app.signin.ResolutionRedirect
    public final void startResolution() {
        Intent intent = this.intent;
        if (intent != null) {
            this.host.startActivityForResult(intent, 2);
        }
    }
}
