/*
 * Supplies the API level by reading Build.VERSION.SDK_INT on every access, with nothing cached.
 */
package com.miralio.commons.androidversions.impl.releases

import android.os.Build
import javax.inject.Inject

class DeviceAndroidApiProviderImpl @Inject constructor() : DeviceAndroidApiProvider {
    override val apiVersion: Int
        get() = Build.VERSION.SDK_INT
}
