/*
 * Starts a stored resolution Intent from an Activity with a caller-chosen request code, so the
 * result returns to that Activity.
 */
package app.signin;

import android.app.Activity;
import android.content.Intent;

public final class ActivityRedirect extends ResolutionRedirect {
    public final Activity activity;
    public final Intent intent;
    public final int requestCode;

    public ActivityRedirect(Activity activity, Intent intent, int requestCode) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override // app.signin.ResolutionRedirect
    public final void startResolution() {
        Intent intent = this.intent;
        // A null intent turns the call into a no-op.
        if (intent != null) {
            this.activity.startActivityForResult(intent, this.requestCode);
        }
    }
}
