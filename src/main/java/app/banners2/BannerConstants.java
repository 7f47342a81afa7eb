/*
 * Holds one shared tag string, built once when the class loads.
 */
package app.banners2;

import callbacks2.DispatchFunction;
import unnamed.AppUtils;

public abstract class BannerConstants {
    public static final String TAG = AppUtils.build(new DispatchFunction(16)).toString();
}
