/*
 * Static helpers that build WindowInsetsAnimation objects, which need API 30, and read which
 * package installed the app, choosing the package-manager call by API level.
 */
package app.compat;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Insets;
import android.os.Build;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class InsetsHelper {

    public static WindowInsetsAnimation.Bounds newBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static WindowInsetsAnimation newAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void noop() {
    }

    /**
     * Below API 30 this uses getInstallerPackageName; from API 30 it reads getInstallSourceInfo,
     * which superseded that call. Returns null when the package is not found or the name is
     * rejected, and may also return null when no installer is recorded.
     */
    public static String getInstallerPackageName2(Context context) {
        String packageName = context.getPackageName();
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                return context.getPackageManager().getInstallerPackageName(packageName);
            }
            return context.getPackageManager().getInstallSourceInfo(packageName).getInstallingPackageName();
        } catch (PackageManager.NameNotFoundException | IllegalArgumentException unused) {
            return null;
        }
    }
}
