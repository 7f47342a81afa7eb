/*
 * Gathers memory-related inputs once from a Context: the ActivityManager, a ServiceAdapter over
 * the display metrics and a scale factor.
 */
package app.image.core;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import app.adapter3.ServiceAdapter;

public final class MemoryInfo {

   /**
    * Evaluates to 4 below Android O and to 1 on O and later; it is the starting value of scale.
    */
   public static final int LEGACY_DEVICE_SCALE = Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? 4 : 1;

   public final ActivityManager activityManager;
    public final Context context;

   public final ServiceAdapter pool;

   public float scale = MemoryInfo.LEGACY_DEVICE_SCALE;

    public MemoryInfo(Context context) {
        this.context = context;

        this.activityManager = (ActivityManager) context.getSystemService("activity");

        this.pool = new ServiceAdapter(2, context.getResources().getDisplayMetrics());

        // On O and later, a low-RAM device gets scale 0 instead of 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && this.activityManager.isLowRamDevice()) {
            this.scale = 0.0f;
        }
    }
}
