/*
 * Dispatches on a mode number to one of several deferred producers. Even modes below 26 return the
 * target cast to a specific screen type. Odd modes below 26 call a nested ProviderLambda and
 * return its result as a ViewModelStoreOwner. Modes 26 to 28 and the fallback gather input device
 * data, read, decode and store a signal, map a snapshot result, and collect per-key values into a
 * map. The target's type must match the mode, or the cast throws ClassCastException.
 */
package app.cymenex.ui2

import android.hardware.input.InputManager
import androidx.lifecycle.ViewModelStoreOwner
import app.blocking.awaitBlocking
import app.collectors.ObjectPair
import app.collectors.ReadRequest
import app.collectors.SignalSyncJob
import app.core2.CipherFailure
import app.core2.CipherOutcome
import app.core2.CipherSuccess
import app.core2.DecodeOptions
import app.core2.DecodedPayload
import app.core2.DefaultReadMode
import app.core2.DefaultReadPolicy
import app.core2.InputDeviceData
import app.core2.RequestConfig
import app.core2.ServerOrigin
import app.core2.SignalKey
import app.core2.SignalReader
import app.core2.SignalSnapshot
import app.core2.SignalStore
import app.core2.SignalStoreImpl
import app.devices.InputDeviceSource
import app.providers.SnapshotProvider
import app.results.ResultMapper
import app.settings.SettingsBinder
import app.storage.StoreTask
import com.miralio.account.changetradingpassword.impl.presentation.create.view.CreateNewPasswordFragment
import com.miralio.evririx.impl.presentation.leverage.view.EvriRixFragment
import com.miralio.feature.vps.impl.presentation.vpsframe.fragments.VpsFragment
import com.miralio.features.auth.signin.impl.presentation.google.view.LinkMiralioAccountToGoogleFragment
import com.miralio.features.exd.impl.presentation.popups.custom.views.ExdCustomPopupDialog
import com.miralio.features.welnelia.activation.impl.presentation.views.ActivationConfirmFragment
import com.miralio.features.rateapp.impl.presentation.result.view.RateAppResultFragment
import com.miralio.features.cymenex.presentation.summary.order.views.fragments.VellaToOrderFragment
import com.miralio.features.terminal.impl.presentation.chart.layers.crosshair.CrossHairFragment
import com.miralio.features.terminal.impl.presentation.instrument.schedule.views.InstrumentScheduleDialog
import com.miralio.news.presentation.group.GroupNewsFlowFragment
import com.miralio.news.presentation.group.GroupNewsFragment
import com.miralio.premier.impl.presentation.lots.view.QuarterTierLotsBottomSheet
import com.fingerprintjs.android.fpjs_pro_internal.J2
import io.sentry.v5_2

internal class ProviderLambda(
    private val mode: Int,
    private val target: Any
) : () -> Any {

    override fun invoke(): Any {
        return when (mode) {
            // Even modes hand out the screen itself, odd modes resolve the owner from the paired producer.
            0 -> target as VellaToOrderFragment
            // This chains to the paired producer. For example, mode 1 with target
            // ProviderLambda(0, fragment) returns that VellaToOrderFragment as the owner.
            1 -> (target as ProviderLambda).invoke() as ViewModelStoreOwner
            2 -> target as InstrumentScheduleDialog
            3 -> (target as ProviderLambda).invoke() as ViewModelStoreOwner
            4 -> target as LinkMiralioAccountToGoogleFragment
            5 -> (target as ProviderLambda).invoke() as ViewModelStoreOwner
            6 -> target as GroupNewsFlowFragment
            7 -> (target as ProviderLambda).invoke() as ViewModelStoreOwner
            8 -> target as GroupNewsFragment
            9 -> (target as ProviderLambda).invoke() as ViewModelStoreOwner
            10 -> target as QuarterTierLotsBottomSheet
            11 -> (target as ProviderLambda).invoke() as ViewModelStoreOwner
            12 -> target as ExdCustomPopupDialog
            13 -> (target as ProviderLambda).invoke() as ViewModelStoreOwner
            14 -> target as ActivationConfirmFragment
            15 -> (target as ProviderLambda).invoke() as ViewModelStoreOwner
            16 -> target as RateAppResultFragment
            17 -> (target as ProviderLambda).invoke() as ViewModelStoreOwner
            18 -> target as CrossHairFragment
            19 -> (target as ProviderLambda).invoke() as ViewModelStoreOwner
            20 -> target as VpsFragment
            21 -> (target as ProviderLambda).invoke() as ViewModelStoreOwner
            22 -> target as CreateNewPasswordFragment
            23 -> (target as ProviderLambda).invoke() as ViewModelStoreOwner
            24 -> target as EvriRixFragment
            25 -> (target as ProviderLambda).invoke() as ViewModelStoreOwner
            26 -> {
                // Each !! throws NullPointerException if the manager, the id array, a device or a
                // name is null. One missing device fails the whole list instead of being skipped.
                val inputManager: InputManager = (target as InputDeviceSource).inputManager!!
                val inputDeviceIds = inputManager.inputDeviceIds!!
                inputDeviceIds.map { id ->
                    val inputDevice = inputManager.getInputDevice(id)!!
                    // The vendor id is kept as its decimal string, so 1118 becomes "1118".
                    val vendorId = inputDevice.vendorId.toString()
                    val name = inputDevice.name!!
                    InputDeviceData(name, vendorId)
                }
            }
            27 -> {
                val job = target as SignalSyncJob
                // The source's left must be a SignalReader and its right a RequestConfig. Cast
                // failures inside the try end as CipherFailure.
                val source = job.source as ObjectPair
                var outcome: CipherOutcome = try {
                    val reader = source.left as SignalReader
                    val config = source.right as RequestConfig
                    // A null payload is turned into an exception, so it becomes a CipherFailure
                    // like any other read error.
                    val payload = reader.read(ReadRequest(config), null, null, DefaultReadMode, DefaultReadPolicy).payload
                        ?: throw Exception()
                    CipherSuccess(payload)
                } catch (e: Throwable) {
                    CipherFailure(e)
                }
                // On success the raw bytes are kept next to the decoded form. The bytes are what
                // gets stored, and the decoded form is used only for the origin check below.
                outcome = when (outcome) {
                    is CipherSuccess -> {
                        val payload = outcome.value as ByteArray
                        when (val decoded = (job.decoder as v5_2).h(payload, job.options as DecodeOptions)) {
                            is CipherSuccess -> CipherSuccess(Pair(decoded.value as DecodedPayload, payload))
                            is CipherFailure -> decoded
                        }
                    }
                    is CipherFailure -> outcome
                }
                // Only a payload decoded from the server origin is kept.
                outcome = when (outcome) {
                    is CipherSuccess -> if (((outcome.value as Pair<*, *>).first as DecodedPayload).origin !is ServerOrigin) {
                        // Any other origin becomes a failure, so nothing is written to the store.
                        CipherFailure(Exception(""))
                    } else {
                        outcome
                    }
                    is CipherFailure -> outcome
                }
                // Failures end here without being reported; the mode returns Unit in both cases.
                if (outcome is CipherSuccess) {
                    val pair = outcome.value as Pair<*, *>
                    val store = job.store as SignalStore
                    val payload = pair.second as ByteArray
                    val key = (job.key as SignalKey).key()
                    val storeImpl = store as SignalStoreImpl
                    // The store's monitor is held while blocking on the write task, so writes to
                    // the same store through this path run one at a time.
                    synchronized(storeImpl) {
                        awaitBlocking(StoreTask(storeImpl, key, payload, 5))
                    }
                }
                Unit
            }
            28 -> {
                val pair = target as ObjectPair
                // runCatching turns an exception from the provider or from the cast into a failed
                // Result, which ResultMapper then converts.
                val result = runCatching { (pair.left as SnapshotProvider).invoke() as SignalSnapshot }
                ResultMapper.fromResult(result)
            }
            else -> {
                // Every mode other than 0 to 28, negatives included, lands in this branch.
                val binder = target as SettingsBinder
                val outcome: CipherOutcome = try {
                    // LinkedHashMap keeps the order of binder.keys. A repeated id overwrites the
                    // earlier value but keeps the first position.
                    val map = LinkedHashMap<String, Array<Long>?>()
                    for (item in binder.keys as List<*>) {
                        val signalKey = item as SignalKey
                        val id = signalKey.id().toString()
                        val stats = (binder.collector as J2).a(signalKey.key())
                        // A null from the collector still records the id, with a null value, so
                        // missing stats differ from an absent key. The three fields are copied in
                        // the order a, b, c.
                        map[id] = if (stats != null) arrayOf(stats.a, stats.b, stats.c) else null
                    }
                    CipherSuccess(map)
                } catch (e: Throwable) {
                    CipherFailure(e)
                }
                // Unlike mode 27, a failure here is rethrown to the caller instead of being
                // dropped.
                when (outcome) {
                    is CipherSuccess -> outcome.value as Map<*, *>
                    is CipherFailure -> throw outcome.error as Throwable
                }
            }
        }
    }
}
