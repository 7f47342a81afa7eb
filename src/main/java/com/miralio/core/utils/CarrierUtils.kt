package com.miralio.core.utils

import android.content.Context
import android.telephony.TelephonyManager

/**
 * The name of the registered network operator, or null when the device has no telephony service.
 */
fun getCarrier(context: Context): String? =
    (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkOperatorName
