/*
 * Bundles many small callbacks in one class that implements navigation, formatting, mapping,
 * consuming, frame-filtering, task-continuation and Rx interfaces. The kind given at construction
 * selects what apply, accept and createFragment do, while evaluate, formatValue and then ignore
 * it. One handler can create another: apply for kind 10 maps entries through a new handler of kind
 * 12. The secondary constructor always sets kind 16, which has no branch of its own, so such an
 * instance takes the else path in every switch.
 */
package app.support3

import androidx.fragment.app.c1_2
import app.chart.format.ValueFormatter
import app.collect.FrozenLists
import app.collect.ListTransforms
import app.core3.MultiHelper
import app.crash.CrashReport
import app.functional.ValueConsumer
import app.functional.ValueMapper
import app.functional.ValueTransformer
import app.kyc.flow.KycFlowFragments
import app.kyc.flow.type.KycFlowPrimary
import app.kyc.flow.type.KycFlowSecondary
import app.media.cue.ValuePair
import app.media.format.TrackFormat
import app.media.id3.Id3FrameFilter
import app.media.parsing.ResultMapper
import app.media.render.RendererHolder
import app.media.subtitle.SubtitleOutput
import app.media.tracks.MediaEntry
import app.media.tracks.TrackSource
import app.navigation.ScreenCreator
import app.rx.RxConsumer
import app.rx.RxFunction
import app.rx.internal.NullChecks
import app.rx.source.IterableSource
import app.stream.StreamValue
import app.stream.model.StreamHolder
import app.stream.model.StreamWrapper
import app.tasks.TaskContinuation
import app.theme5.Formatters
import com.miralio.features.chat.impl.presentation.mfp.views.WebChatFragment
import com.miralio.features.exd.impl.presentation.onboarding.video.views.fragments.ExdVideoOnboardingFragment
import com.miralio.features.kyc.impl.presentation.flow.view.KycFlowFragment
import com.miralio.features.personaldetails.impl.personaldetails.views.AccountPersonalDetailsWebFragment
import com.miralio.features.welnelia.verificator.impl.presentation.views.VerificatorFragment
import com.miralio.features.rateapp.impl.presentation.rate.view.RateAppFragment
import com.miralio.features.rateapp.impl.presentation.result.view.RateAppResultFragment
import com.miralio.main.impl.presentation.view.AccountDeletionDialog
import com.miralio.main.impl.presentation.main.view.ProfileSettingsFragment
import com.miralio.valriro.impl.presentation.daldenex.views.fragments.DaldeNexProtectionFragment
import com.google.android.gms.tasks.Task
import io.sentry.android.core.o0_2

class SupportCallbackHandler(val kind: Int)
    : ScreenCreator, ValueFormatter, ValueMapper, ValueConsumer, Id3FrameFilter, ValueTransformer, ResultMapper,
    TaskContinuation, RxConsumer<Any?>, RxFunction<Any?, Any?> {

    constructor(multiHelper: MultiHelper) : this(16)

    // Matches the frame ids "COMM" and "MLLT"; in version 2 the fourth character is not checked.
    override fun evaluate(version: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean {
        // For any version other than 2, all four ids must match one of the two patterns.
        return id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || version == 2) ||
                id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || version == 2)
    }

    override fun formatValue(value: Float): String {
        // Formatting is delegated entirely to Formatters, and kind has no effect on it.
        return Formatters.formatValue(value)
    }

    override fun apply(o: Any?): Any? {
        // Each branch casts o to the type its kind expects, so a handler used with the wrong kind
        // throws ClassCastException. Kinds without a branch treat o as a StreamHolder.
        return when (kind) {
            7 -> {
                (o as StreamValue).resolve()
            }
            9 -> {
                (o as RendererHolder).renderer().javaClass.simpleName
            }
            10 -> {
                // Maps each snapshot entry through a kind-12 handler, which reads
                // TrackFormat.value, then copies the mapped list with FrozenLists.copyOf. Every
                // entry must therefore be a TrackFormat.
                FrozenLists.copyOf(ListTransforms.transform((o as TrackSource).snapshot().entries, SupportCallbackHandler(12)))
            }
            12 -> {
                (o as TrackFormat).value
            }
            19 -> {
                (o as ValuePair).first
            }
            20 -> {
                (o as ValuePair).second
            }
            21 -> {
                // This branch is only a cast, and it lets null through unchanged.
                o as SubtitleOutput?
            }
            27 -> {
                (o as StreamWrapper).unwrap()
            }
            28 -> {
                // A null list is rejected by NullChecks with the message "source is null" before
                // IterableSource is built.
                val list = o as List<*>?
                NullChecks.requireNonNull(list, "source is null")
                IterableSource(5, list)
            }
            else -> {
                (o as StreamHolder).value()
            }
        }
    }

    override fun accept(o: Any?) {
        // Kind 25 and the else path both cast o to Throwable and pass the same tag to o0_2.c,
        // differing only in the message. Kind 11 only reads the payload's class.
        when (kind) {
            11 -> {
                (o as MediaEntry).payload.javaClass
            }
            25 -> {
                val e = o as Throwable
                o0_2.c("FIAM.Headless", "Impression store write failure")
            }
            else -> {
                val e = o as Throwable
                o0_2.c("FIAM.Headless", "Rate limiter client write failure")
            }
        }
    }

    override fun then(task: Task<*>): Any {
        // Returns false after passing task.j() to o0_2.m when task.o() is false. Otherwise it
        // treats task.k() as a CrashReport, deletes its report file and returns true either way,
        // calling o0_2.m with the path only when the delete failed.
        if (!task.o()) {
            o0_2.m("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.j())
            return false
        } else {
            val report = task.k() as CrashReport
            val identifier = report.identifier
            val reportFile = report.reportFile
            val delete = reportFile.delete()
            return if (!delete) {
                o0_2.m("FirebaseCrashlytics", "Crashlytics could not delete report file: " + reportFile.path, null)
                true
            } else {
                reportFile.path
                true
            }
        }
    }

    override fun createFragment(o: Any?): Any? {
        val screenArgument = o as c1_2?
        return when (kind) {
            0 -> {
                WebChatFragment()
            }
            1 -> {
                ProfileSettingsFragment()
            }
            2 -> {
                AccountDeletionDialog()
            }
            3 -> {
                ExdVideoOnboardingFragment()
            }
            4 -> {
                val screenId = KycFlowFragment.screenId
                KycFlowFragments.create(KycFlowPrimary.instance)
            }
            5 -> {
                val screenId = KycFlowFragment.screenId
                KycFlowFragments.create(KycFlowSecondary.instance)
            }
            13 -> {
                AccountPersonalDetailsWebFragment()
            }
            14 -> {
                DaldeNexProtectionFragment()
            }
            15 -> {
                VerificatorFragment()
            }
            22 -> {
                RateAppResultFragment()
            }
            else -> {
                RateAppFragment()
            }
        }
    }
}
