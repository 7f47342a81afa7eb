/*
 * Works out Google Play services availability as one of three codes and stores it in a static
 * field. Later calls on any instance return that code without checking again.
 */
package app.auth.google;

import android.content.Context;

import androidx.credentials.playservices.HiddenActivity;

import apiclient.BaseException;
import apiclient.ClientOptions;
import apiclient.ClientSettings;
import app.auth3.TaggedHolder;
import dialog.PlayServicesStatus;
import dialog.PlayServicesUtil;
import packages.PackageChecker;

public final class GoogleAuthClient extends BaseException {
    // Cached result shared by all instances; 1 means not resolved yet.
    public static int playServicesStatus = 1;

    public GoogleAuthClient(Context context, HiddenActivity hiddenActivity, TaggedHolder taggedHolder, ClientOptions options, ClientSettings settings) {
        super(context, hiddenActivity, taggedHolder, options, settings);
    }

    /**
     * Returns 4 when the availability check reports 0. Returns 2 when the failure has a resolution
     * or the fallback package check returns 0, and 3 otherwise; each outcome is cached before it
     * is returned.
     */
    public final synchronized int resolvePlayServicesStatus() {
        int status = playServicesStatus;
        if (status != 1) {
            return status;
        }
        Context context = this.context;
        PlayServicesStatus availability = PlayServicesUtil.INSTANCE;
        int result = availability.checkAvailability(context, 12451000);
        if (result == 0) {
            playServicesStatus = 4;
            return 4;
        } else if (availability.getResolution(context, null, result) != null || PackageChecker.checkPackage(context, "com.google.android.gms.auth.api.fallback") == 0) {
            playServicesStatus = 2;
            return 2;
        } else {
            playServicesStatus = 3;
            return 3;
        }
    }
}
