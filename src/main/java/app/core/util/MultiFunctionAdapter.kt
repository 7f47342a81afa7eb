/*
 * One class implements several unrelated callback interfaces, and the constructor's kind selects
 * what each branching method does. Methods that do not branch ignore kind. create picks a Firebase
 * registrar result, createFragment maps kinds to information dialogs or screen fragments, extract
 * derives a string from a Context, and invoke drives a j0_2 listener. Each method reads kind on
 * its own, so a kind that is meaningful to one method falls to the default branch of every other
 * method.
 */
package app.core.util

import app.core.ApplicationConfig
import app.core.CloseContinuation
import app.core.NewAlertContext
import android.content.Context
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.c1_2
import androidx.fragment.app.h0_2
import com.miralio.android.pa.R
import com.miralio.features.auth.signup.impl.presentation.email.views.EmailFragment
import com.miralio.features.auth.signup.impl.presentation.partnercode.views.PartnerCodeFragment
import com.miralio.features.auth.signup.impl.presentation.password.views.GooglePasswordDescription
import com.miralio.features.auth.signup.impl.presentation.password.views.PasswordFragment
import com.miralio.features.auth.signup.impl.presentation.webwidget.views.WebWidgetFragment
import com.miralio.features.kyc.impl.presentation.onboarding.view.KycOnboardingFragment
import com.miralio.features.kyc.impl.presentation.steper.view.KycSteperFragment
import com.miralio.features.kyc.impl.presentation.wizard.views.KycWizardFragment
import com.miralio.features.securitysettings.impl.presentation.flow.SecuritySettingsFragmentFlow
import com.miralio.features.securitysettings.impl.presentation.settings.view.SecuritySettingsFragment
import com.miralio.features.settings.skippinswitcher.impl.presentation.views.LorriNexSwitcherFragment
import com.miralio.partner.features.impl.presentation.mypartner.view.MyPartnerFragment
import com.miralio.valriro.impl.presentation.cymenex.views.fragments.CymeNexProtectionInformationFragment
import com.miralio.tradingterminalswitcher.impl.presentation.screen.TerminalSettingFragment
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.perf.FirebasePerfRegistrar
import chart.render.LabelFormatter2
import app.crypto.InformationDialogs
import content.compat.ContentCompat
import player.m_2
import app.common.ResultAcceptor
import vt1.Function
import w81.FragmentFactory
import ku1.ComponentFactory
import app.security.ui.ComponentContainer
import x5.i0_2
import x5.j0_2
import x5.n_2
import java.util.Locale

class MultiFunctionAdapter(private val kind: Int) : ComponentFactory<Any>,
    FragmentFactory,
    ResultAcceptor<n_2, j0_2>,
    Function<ApplicationConfig, ContentCompat>,
    CloseContinuation,
    NewAlertContext,
    LabelFormatter2
{

    // Wraps flags in an i0_2 and passes it to the player's t method. player must be non-null or
    // the !! throws NullPointerException, while a null flags is passed on to i0_2 as it is.
    override fun accept(player: j0_2?, flags: n_2?) {
        player!!.t(i0_2(flags))
    }
    // Only kind 13 selects AbtRegistrar, and every other kind, such as the fragment kinds 6 to 28,
    // yields the FirebasePerfRegistrar result.
    override fun create(container: ComponentContainer): Any {
        return when (kind) {
            13 -> AbtRegistrar.a(container)
            else -> FirebasePerfRegistrar.a(container)
        }
    }

    /**
     * Cria o fragment para cada fluxo de navegação mapeado
     */
    override fun createFragment(argument: c1_2): Fragment {

        // Kinds 6 to 8 build an information dialog from a title and description string pair. Kinds
        // 9, 11, 12 and 19 to 28 each create a new fragment, and any other kind, such as 10 or 13,
        // falls to EmailFragment.
        return when (kind) {
            6 -> {
                InformationDialogs.newFragmentFromResources(
                    R.string.feature_stop_out_overview_order_total_loss,
                    R.string.feature_stop_out_overview_order_total_loss_description
                )
            }
            7 -> {
                InformationDialogs.newFragmentFromResources(
                    R.string.feature_stop_out_summary_audit_pvp_information_title,
                    R.string.feature_stop_out_summary_audit_pvp_information_description
                )
            }
            8 -> {
                InformationDialogs.newFragmentFromResources(
                    R.string.feature_stop_out_summary_audit_nbp_information_title,
                    R.string.feature_stop_out_summary_audit_nbp_information_description
                )
            }
            9 -> {
               MyPartnerFragment()
            }
            11 -> {
                TerminalSettingFragment()
            }
            12 -> {
                SecuritySettingsFragmentFlow()
            }
            19 -> {
                KycOnboardingFragment()
            }
            20 -> {
                KycSteperFragment()
            }
            21 -> {
                KycWizardFragment()
            }
            22 -> {
                CymeNexProtectionInformationFragment()
            }
            23 -> {
                SecuritySettingsFragment()
            }
            24 -> {
                LorriNexSwitcherFragment()
            }
            25 -> {
                PartnerCodeFragment()
            }
            26 -> {
                WebWidgetFragment()
            }
            27 -> {
                GooglePasswordDescription()
            }
            28 -> {
                PasswordFragment()
            }
            else -> {
                EmailFragment()
            }
        }
    }

    // input may be null and goes straight to the ContentCompat constructor.
    override fun apply(input: ApplicationConfig?): ContentCompat {
        return ContentCompat(input)
    }

    override fun extract(context: Context): String {
        // Kind 0 delegates to FirebaseCommonRegistrar.a, kind 1 reports the device form factor,
        // and every other kind reports the installer package.
        return when (kind) {
            0 -> FirebaseCommonRegistrar.a(context)
            1 -> {
                val sdkInt = Build.VERSION.SDK_INT
                val packageManager = context.packageManager
                // Checks run in order and the first matching feature wins, so a device reporting
                // both television and watch yields "tv". A device matching none yields an empty
                // string.
                when {
                    packageManager.hasSystemFeature("android.hardware.type.television") -> "tv"
                    packageManager.hasSystemFeature("android.hardware.type.watch") -> "watch"
                    packageManager.hasSystemFeature("android.hardware.type.automotive") -> "auto"
                    // The embedded feature is only queried on Android O (API 26) or later, so an
                    // older device falls to the empty string.
                    sdkInt >= Build.VERSION_CODES.O && packageManager.hasSystemFeature("android.hardware.type.embedded") -> "embedded"
                    else -> ""
                }
            }
            else -> {
                // When getInstallerPackageName returns null, the result is an empty string and
                // FirebaseCommonRegistrar.b is not called.
                val installerPackageName = context.packageManager
                    .getInstallerPackageName(context.packageName)
                if (installerPackageName != null) FirebaseCommonRegistrar.b(installerPackageName) else ""
            }
        }
    }

    override fun invoke(p1: Any?) {
        // The cast fails with an exception if p1 is null or is not a j0_2.
        val listener = p1 as j0_2
        when (kind) {
            16 -> {
                // Kind 16 builds an h0_2 from the timeout message and 10, wraps it in an m_2 with
                // 2 and 1003, and passes it to q. Any other kind only calls z.
                val timeout = h0_2("Player release timed out.", 10)
                listener.q(m_2(2, timeout, 1003))
            }
            else -> listener.z()
        }

    }

    override fun format3(f: Float): String {
        // Locale.ROOT keeps the decimal separator a dot on every device locale, so 1.5f gives
        // "1.50".
        val equalsValue = String.format(Locale.ROOT, "%.2f", f)
        // Only strictly positive values get a plus sign. 0f gives "0.00", and 0.004f gives "+0.00"
        // even though it rounds to zero.
        return if(f > 0) "+$equalsValue" else equalsValue
    }
}
