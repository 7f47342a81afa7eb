/*
 * Returns one value chosen by kind from the untyped source. Kinds 0 to 5 read device details:
 * settings, the OpenGL ES version, a content-provider id and the sensor list. Higher kinds hand
 * back a fragment or dialog. Odd kinds from 7 to 27, and any kind below 0 or above 28, treat
 * source as another DeviceInfoLambda and call it, so instances nest to defer the lookup. Every
 * branch casts source without checking, so a kind paired with the wrong source throws
 * ClassCastException.
 */
package app.core2

import android.content.ContentResolver
import android.hardware.SensorManager
import android.net.Uri
import android.provider.Settings
import androidx.lifecycle.ViewModelStoreOwner
import app.compose3.DispatchingHandler
import app.device.ContentResolverHolder
import app.di.FragmentLambda
import app.memory.MemoryMonitor
import app.webkit.adapter.ComponentBridge
import com.miralio.feature.notificationcenter.presentation.list.view.NotificationsFragment
import com.miralio.features.account.executionmode.impl.presetation.flows.selectflow.fragments.SelectExecutionModeFlowFragment
import com.miralio.features.calculator.impl.presentation.leverage.views.LeveragesFragment
import com.miralio.features.exd.impl.presentation.accounts.allocated.ExdAllocatedAccountsFragment
import com.miralio.features.exd.impl.presentation.loyalty.status.SeldeRioStatusPopupDialogFragment
import com.miralio.features.cymenex.presentation.summary.root.views.fragments.VellaToFragment
import com.miralio.features.terminal.impl.presentation.instrument.spec.views.InstrumentSpecFragment
import com.miralio.terminal.presentation.trade.order.params.OrderParamsFragment
import com.miralio.features.terminal.impl.presentation.order.group.views.EditOrdersDialog
import com.miralio.features.terminal.impl.presentation.order.pending.details.views.PendingOrderDialog
import com.miralio.signals.presentation.cards.TradingAnalyticsCardsFragment

// Dispatches on kind: device lookups (0-5) and view model store owner providers (6 and up).
class DeviceInfoLambda(
    val kind: Int,
    val source: Any,
) : () -> Any? {
    override fun invoke(): Any? {
        val source = source
        val kind = kind
        when (kind) {
            0 -> {
                // Throws NullPointerException if the resolver is missing or the secure setting has
                // no value.
                return Settings.Secure.getString((source as ContentResolverHolder).contentResolver!!, "android_id")!!
            }

            1 -> {
                // Settings.Global.getInt with no default throws SettingNotFoundException when the
                // setting is absent; the result is boxed because invoke returns Any?.
                return Settings.Global.getInt((source as DataAndroidId).resolver!!, "auto_time_zone")
            }

            2 -> {
                // A null activity manager, configuration info or version string throws rather than
                // returning null.
                return (source as MemoryMonitor).activityManager!!.deviceConfigurationInfo!!.glEsVersion!!
            }

            3 -> {
                val holder = source as ContentResolverHolder
                val uri = Uri.parse(AndroidIdProvider.uri)
                // The name is passed as the selection arguments with a null selection, so the
                // provider receives it only through that array.
                val selectionArgs = arrayOf("android_id")
                var androidId: String? = null
                try {
                    val cursor = holder.contentResolver!!.query(uri, null, null, selectionArgs, null)
                    if (cursor != null) {
                        // The value is read from column index 1, so an empty cursor or one with
                        // fewer than two columns yields null.
                        if (cursor.moveToFirst() && cursor.columnCount >= 2) {
                            try {
                                // Parses the decimal text and re-renders it as lowercase hex
                                // without leading zeros, for example "255" becomes "ff" and "-1"
                                // becomes "ffffffffffffffff", because Long.toHexString prints
                                // negatives as unsigned.
                                val hex = java.lang.Long.toHexString(java.lang.Long.parseLong(cursor.getString(1)))
                                cursor.close()
                                androidId = hex
                            } catch (e: NumberFormatException) {
                                // Non-numeric text leaves the id null; the cursor is still closed
                                // on this path.
                                cursor.close()
                            }
                        } else {
                            cursor.close()
                        }
                    }
                } catch (e: Exception) {
                    // query failures leave the id null
                }
                // Null unless a cursor came back with a numeric second column.
                return androidId
            }

            4 -> {
                // -1 is Sensor.TYPE_ALL, so every sensor is listed, each paired by name and vendor
                // in a LocaleProvider; a null name or vendor throws.
                return ((source as DispatchingHandler).target as SensorManager)
                    .getSensorList(-1)!!
                    .map { sensor -> LocaleProvider(sensor!!.name!!, sensor.vendor!!) }
            }

            5 -> {
                // The global setting key comes from SettingKeys.value(); a missing value throws
                // rather than returning null.
                return Settings.Global.getString((source as ComponentBridge).delegate as ContentResolver, SettingKeys.value())!!
            }

            6 -> {
                return source as NotificationsFragment
            }

            7 -> {
                // Calls the nested instance and requires its result to be a ViewModelStoreOwner.
                return (source as DeviceInfoLambda).invoke() as ViewModelStoreOwner
            }

            8 -> {
                return source as SelectExecutionModeFlowFragment
            }

            9 -> {
                return (source as DeviceInfoLambda).invoke() as ViewModelStoreOwner
            }

            10 -> {
                return source as PendingOrderDialog
            }

            11 -> {
                return (source as DeviceInfoLambda).invoke() as ViewModelStoreOwner
            }

            12 -> {
                return source as LeveragesFragment
            }

            13 -> {
                return (source as DeviceInfoLambda).invoke() as ViewModelStoreOwner
            }

            14 -> {
                return source as ExdAllocatedAccountsFragment
            }

            15 -> {
                return (source as DeviceInfoLambda).invoke() as ViewModelStoreOwner
            }

            16 -> {
                return source as SeldeRioStatusPopupDialogFragment
            }

            17 -> {
                return (source as DeviceInfoLambda).invoke() as ViewModelStoreOwner
            }

            18 -> {
                return source as TradingAnalyticsCardsFragment
            }

            19 -> {
                return (source as DeviceInfoLambda).invoke() as ViewModelStoreOwner
            }

            20 -> {
                // Kinds 20 and 21 both return the fragment held by a FragmentLambda instead of
                // casting source itself.
                return (source as FragmentLambda).fragment
            }

            21 -> {
                return (source as FragmentLambda).fragment
            }

            22 -> {
                return source as VellaToFragment
            }

            23 -> {
                return (source as DeviceInfoLambda).invoke() as ViewModelStoreOwner
            }

            24 -> {
                return source as InstrumentSpecFragment
            }

            25 -> {
                return (source as DeviceInfoLambda).invoke() as ViewModelStoreOwner
            }

            26 -> {
                return source as OrderParamsFragment
            }

            27 -> {
                return (source as DeviceInfoLambda).invoke() as ViewModelStoreOwner
            }

            28 -> {
                return source as EditOrdersDialog
            }

            else -> {
                // Every kind not listed above, negatives included, is treated as a nested
                // DeviceInfoLambda.
                return (source as DeviceInfoLambda).invoke() as ViewModelStoreOwner
            }
        }
    }
}
