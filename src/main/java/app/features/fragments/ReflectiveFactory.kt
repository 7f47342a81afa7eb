/*
 * Works as several unrelated single-method implementations, each chosen by kind: a fragment
 * factory, a Firebase registrar hook, a bounce easing curve, a container supplier, a value mapper
 * and a reflective media extractor lookup. Each method reads kind on its own, so one instance
 * answers every interface it implements, and a kind a method does not list takes that method's
 * else branch. The companion adds two static helpers for signing info and the sRGB color space.
 */
package app.features.fragments

import android.content.pm.PackageInfo
import android.content.pm.SigningInfo
import android.graphics.ColorSpace
import androidx.fragment.app.c1_2
import com.miralio.account.changename.impl.presetation.change.view.ChangeAccountNameFragment
import com.miralio.features.account.executionmode.impl.presetation.information.fragments.InformationExecutionModeFragment
import com.miralio.features.account.executionmode.impl.presetation.information.fragments.MT4AlertInformationExecutionModeFragment
import com.miralio.features.account.executionmode.impl.presetation.select.fragments.SelectExecutionModeFragment
import com.miralio.features.casemanagement.impl.presentation.views.CaseManagementWebFragment
import com.miralio.features.terminal.impl.presentation.instrument.info.views.InstrumentInfoDialogFragment
import com.miralio.features.terminal.impl.presentation.instrument.spec.views.InstrumentSpecDialogFragment
import com.miralio.languageswitcher.impl.screen.view.LanguageSettingFragment
import com.miralio.notifications.impl.presentation.view.NotificationSettingsFragment
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import app.ui.order.p1_2
import x5.q_2
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.nio.charset.Charset
import java.util.LinkedHashMap

/**
 * Several small implementations in one class; [kind] picks the one each method runs.
 */
class ReflectiveFactory(val kind: Int) :
    eq1.e_2, w81.b_2, vt1.e_2, y.v_2, zx1.c_2, ku1.e_2, yw1.p_2 {

    /**
     * The argument is cast to c1_2 before kind is read, so any other argument type throws
     * ClassCastException. A new fragment is built on each call, and every kind outside the eight
     * listed, including 0, gets ChangeAccountNameFragment.
     */
    override fun b(o: Any?): Any? {
        o as c1_2
        return when (kind) {
            3 -> SelectExecutionModeFragment()
            4 -> MT4AlertInformationExecutionModeFragment()
            5 -> InformationExecutionModeFragment()
            6 -> InstrumentInfoDialogFragment()
            7 -> InstrumentSpecDialogFragment()
            11 -> CaseManagementWebFragment()
            22 -> LanguageSettingFragment()
            23 -> NotificationSettingsFragment()
            else -> ChangeAccountNameFragment()
        }
    }

        /**
         * Ignores kind and hands the argument straight to FirebaseInstallationsRegistrar.
         */
        override fun j(j: ox0.j): Any? {
            return FirebaseInstallationsRegistrar.a(j)
        }

    // Bounce easing for kind 17; other kinds pass the input through.
    override fun a(input: Float): Float {
    // The piecewise parabolas with constant 7.5625 each reach 1 at input 1/2.75, 2/2.75, 2.5/2.75
    // and 1. For example, input 0.2 gives 7.5625 × 0.04 = 0.3025, and input 1 gives 7.5625 × (1 −
    // 2.625/2.75)² + 0.984375 = 0.015625 + 0.984375 = 1.
    return when (kind) {
        17 -> {
        if (input < 1f / 2.75f) {
        7.5625f * input * input
    } else if (input < 2f / 2.75f) {
        val v = input - 1.5f / 2.75f
        7.5625f * v * v + 0.75f
    } else if (input < 2.5f / 2.75f) {
        val v = input - 2.25f / 2.75f
        7.5625f * v * v + 0.9375f
        } else {
        val v = input - 2.625f / 2.75f
        7.5625f * v * v + 0.984375f
        }
        }
    else -> input
    }
    }

    /**
     * Kind 28 returns a new, empty, insertion-ordered LinkedHashMap on each call; any other kind
     * builds yw1.n_2 with true.
     */
    override fun c(): Any? = when (kind) {
        28 -> LinkedHashMap<Any?, Any?>()
        else -> yw1.n_2(true)
    }

    /**
     * Kind 2 passes the p1_2 to tu1.a_2.a.s and encodes the resulting string as UTF-8 bytes. Kind
     * 10 formats the q_2 as a, a colon and a space, then b, so a = 5 and b = 7 give "5: 7". Other
     * kinds answer false for any Throwable. A wrong argument type in any branch throws
     * ClassCastException.
     */
    override fun apply(p1: Any?): Any? {
        return when (kind) {
            2 -> tu1.a_2.a.s(p1 as p1_2).toByteArray(Charset.forName("UTF-8"))
            10 -> (p1 as q_2).let { "${it.a}: ${it.b}" }
            else -> (p1 as Throwable).let { false }
        }
    }

    // The FLAC extractor is offered only when its native library reports itself available.
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class,
    )
    fun createExtractorConstructor(): Constructor<*>? {
        return when (kind) {
            20 -> {
                // Class.forName throws ClassNotFoundException when the FLAC module is not in the
                // app, which is why the exceptions are declared instead of caught. isAvailable is
                // static, so it is invoked with a null receiver.
                val flacLibraryClass = Class.forName("androidx.media3.decoder.flac.FlacLibrary")
                val isAvailable = flacLibraryClass.getMethod("isAvailable").invoke(null)
                // Comparing with true treats a null or non-Boolean result as unavailable.
                if (true == isAvailable) {
                    // The looked-up constructor takes one int. asSubclass throws
                    // ClassCastException if the loaded class is not a y6.n_2.
                    Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                        .asSubclass(y6.n_2::class.java)
                        .getConstructor(Int::class.javaPrimitiveType)
                } else {
                    null
                }
            }
            else -> {
                // Every kind other than 20 looks up the MIDI extractor's no-argument constructor,
                // with no availability check first.
                Class.forName("androidx.media3.decoder.midi.MidiExtractor")
                    .asSubclass(y6.n_2::class.java)
                    .getConstructor()
            }
        }
    }


    /**
     * getSigningInfo returns PackageInfo.signingInfo unchanged, so a PackageInfo without signing
     * info yields null. srgbColorSpace returns the named constant, not a ColorSpace instance.
     */
    companion object {
            @JvmStatic
            fun getSigningInfo(info: PackageInfo): SigningInfo? = info.signingInfo
            @JvmStatic
            fun srgbColorSpace(): ColorSpace.Named = ColorSpace.Named.SRGB
    }
}
