/*
 * Dialog click listener that starts a resolution when a button is pressed. Subclasses decide how
 * through startResolution, and the two factories choose an Activity or a LifecycleFragment host.
 */
package app.signin;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.internal.LifecycleFragment;

public abstract class ResolutionRedirect implements DialogInterface.OnClickListener {
    public static ResolutionRedirect createForActivity(Activity activity, Intent intent, int requestCode) {
        return new ActivityRedirect(activity, intent, requestCode);
    }

    public static ResolutionRedirect createForFragment(@NonNull LifecycleFragment lifecycleFragment, Intent intent, int requestCode) {
        return new FragmentRedirect(intent, lifecycleFragment);
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        try {
            startResolution();
        } catch (ActivityNotFoundException e) {
            Log.e("DialogRedirect", true == Build.FINGERPRINT.contains("generic") ? "Failed to start resolution intent. This may occur when resolving Google Play services connection issues on emulators with Google APIs but not Google Play Store." : "Failed to start resolution intent.", e);
        } finally {
            dialogInterface.dismiss();
        }
    }

    public abstract void startResolution();
}
