/*
 * Supplies device details straight from android.os.Build, reading the static fields again on every
 * property access.
 */
package com.miralio.commons.push.impl.device

import android.os.Build
import javax.inject.Inject

class DeviceImpl @Inject constructor(

) : Device {

    override val apiVersion: Int
        get() = Build.VERSION.SDK_INT

    override val manufacturer: String
        get() = Build.MANUFACTURER

    override val osVersion: String
        get() = Build.VERSION.RELEASE

    override val privateModel: String
        get() = Build.MODEL

    /**
     * publicModel returns Build.DEVICE, not the Build.MODEL value that privateModel returns.
     */
    override val publicModel: String
        get() = Build.DEVICE
}
