/*
 * Reads one value from the TelephonyManager held in obsoleteValue.e on every invoke, chosen by
 * arg. 0 gives the data state and 2 the phone type, both mapped to enums; 1 gives the network
 * country code, and any other arg gives the SIM country code.
 */
package app.core2

import android.telephony.TelephonyManager
import io.sentry.v5_2

class TelephonyLookup(obsoleteValue: v5_2, private val arg: Int) : Function0<Any> {

    private val obsoleteValue: v5_2

    init {
        this.obsoleteValue = obsoleteValue
    }

    override fun invoke(): Any = when (arg) {
        0 -> {
            // A null manager throws through !!, and any data-state code outside the seven listed
            // throws Exception.
            when ((obsoleteValue.e as TelephonyManager?)!!.dataState) {
                TelephonyManager.DATA_CONNECTED -> DataState.CONNECTED
                TelephonyManager.DATA_CONNECTING -> DataState.CONNECTING
                TelephonyManager.DATA_DISCONNECTED -> DataState.DISCONNECTED
                TelephonyManager.DATA_DISCONNECTING -> DataState.DISCONNECTING
                TelephonyManager.DATA_HANDOVER_IN_PROGRESS -> DataState.HANDOVER_IN_PROGRESS
                TelephonyManager.DATA_SUSPENDED -> DataState.SUSPENDED
                TelephonyManager.DATA_UNKNOWN -> DataState.UNKNOWN
                else -> throw Exception()
            }
        }
        // A null country string throws instead of being returned.
        1 -> {
            (obsoleteValue.e as TelephonyManager?)!!.networkCountryIso!!
        }
        2 -> {
            when ((obsoleteValue.e as TelephonyManager?)!!.phoneType) {
                TelephonyManager.PHONE_TYPE_GSM -> PhoneType.GSM
                TelephonyManager.PHONE_TYPE_CDMA -> PhoneType.CDMA
                TelephonyManager.PHONE_TYPE_SIP -> PhoneType.SIP
                TelephonyManager.PHONE_TYPE_NONE -> PhoneType.NONE
                else -> throw Exception()
            }
        }

        else -> {
            (obsoleteValue.e as TelephonyManager?)!!.simCountryIso!!
        }
    }
}
