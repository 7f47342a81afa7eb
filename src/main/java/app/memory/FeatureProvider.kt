/*
 * Wraps many small lookups in one function object: the integer kind picks a branch, and owner is
 * cast to whatever that branch expects. Kind 0 turns the sensor manager's sensors into SensorInfo
 * entries, and kind 22 returns the handshake's certificates as X509Certificate. Kinds 1 to 19, 23,
 * 25, 27 and every other kind return the owner cast to a fragment or dialog. Kinds 2 to 20, 24, 26
 * and 28 call a nested FeatureProvider and cast its result to ViewModelStoreOwner, so two
 * providers can be chained. A wrong owner type fails only when invoke runs.
 */
package app.memory

import android.hardware.Sensor
import android.hardware.SensorManager

import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.lifecycle.ViewModelStoreOwner

import com.miralio.features.calculator.impl.presentation.CalculatorFragment
import com.miralio.features.countrypicker.impl.presentation.views.CountryPickerFragment
import com.miralio.features.jalnolio.impl.presentation.welcome.WelcomeDialog
import com.miralio.features.exd.impl.presentation.common.views.ExdDetailsFlowFragment
import com.miralio.features.exd.impl.presentation.popups.cashback.views.ExdCashbackPopupDialog
import com.miralio.features.pricealert.impl.presentation.instrument.views.InstrumentPriceAlertsDialog
import com.miralio.features.terminal.impl.presentation.instrument.hmr.views.HmrPeriodDialog
import com.miralio.features.terminal.impl.presentation.instrument.hmr.views.HmrPeriodsFragment
import com.miralio.features.terminal.impl.presentation.instrument.hmr.views.UpcomingHmrPeriodsFragment
import com.miralio.terminal.presentation.order.open.details.OpenOrderDialog
import com.miralio.features.themeswitcher.impl.switchers.presentation.switcher.view.ThemeSwitcherFragment
import com.miralio.jalnetra.ui.impl.presentation.view.TradingEventsFragment
import com.miralio.valriro.impl.presentation.nbp.views.fragments.NegativeBalanceProtectionFlowFragment
import com.miralio.valriro.impl.presentation.nbp.views.fragments.NegativeBalanceProtectionInformationFragment

import net.rallaro.CertSurface

import sensors.SensorForwarder

import java.security.cert.X509Certificate

/**
 * The function chosen by [kind]: the sensor list, owner producers for view models,
 * a vector invalidation callback or a certificate chain.
 */
class FeatureProvider(val kind: Int, val owner: Any) : () -> Any {
    /**
     * The result is typed Any, so callers must cast it to the type their kind produces.
     */
    override fun invoke(): Any = when (kind) {
        // Each !! throws NullPointerException if there is no sensor manager, or if a sensor, its
        // name or its vendor is null; an empty sensor list gives an empty result.
        0 -> ((owner as SensorForwarder).sensorManager as SensorManager?)!!
            .getSensorList(Sensor.TYPE_ALL)!!
            .map { SensorInfo(it!!.name!!, it.vendor!!) }
        1 -> owner as HmrPeriodDialog
        // For example, a kind-2 provider wrapping a kind-1 provider returns the HmrPeriodDialog as
        // a ViewModelStoreOwner, and the cast throws if the inner result is not one.
        2 -> (owner as FeatureProvider).invoke() as ViewModelStoreOwner
        3 -> owner as HmrPeriodsFragment
        4 -> (owner as FeatureProvider).invoke() as ViewModelStoreOwner
        5 -> owner as UpcomingHmrPeriodsFragment
        6 -> (owner as FeatureProvider).invoke() as ViewModelStoreOwner
        7 -> owner as WelcomeDialog
        8 -> (owner as FeatureProvider).invoke() as ViewModelStoreOwner
        9 -> owner as ExdDetailsFlowFragment
        10 -> (owner as FeatureProvider).invoke() as ViewModelStoreOwner
        11 -> owner as ExdCashbackPopupDialog
        12 -> (owner as FeatureProvider).invoke() as ViewModelStoreOwner
        13 -> owner as TradingEventsFragment
        14 -> (owner as FeatureProvider).invoke() as ViewModelStoreOwner
        15 -> owner as NegativeBalanceProtectionFlowFragment
        16 -> (owner as FeatureProvider).invoke() as ViewModelStoreOwner
        17 -> owner as NegativeBalanceProtectionInformationFragment
        18 -> (owner as FeatureProvider).invoke() as ViewModelStoreOwner
        19 -> owner as InstrumentPriceAlertsDialog
        20 -> (owner as FeatureProvider).invoke() as ViewModelStoreOwner
        21 -> {
            // Bumps the invalidation counter once per drawn frame
            val painter = owner as VectorPainter
            val drawCount = painter.n
            val invalidateCount = painter.k
            // The counter grows only while it equals drawCount, so repeated calls add at most one:
            // with n = 3 and k = 3 the call makes k 4, and a second call leaves it at 4.
            if (drawCount == invalidateCount.intValue) {
                invalidateCount.intValue = invalidateCount.intValue + 1
            }
            // Unit keeps this branch's value compatible with the Any return type.
            Unit
        }
        // A null handshake throws, and any certificate that is not an X509Certificate makes the
        // cast throw ClassCastException.
        22 -> (owner as CertSurface).handshake!!
            .certificates()
            .map { it as X509Certificate }
        23 -> owner as OpenOrderDialog
        24 -> (owner as FeatureProvider).invoke() as ViewModelStoreOwner
        25 -> owner as CalculatorFragment
        26 -> (owner as FeatureProvider).invoke() as ViewModelStoreOwner
        27 -> owner as ThemeSwitcherFragment
        // Kinds above 28 and negative kinds all land here.
        28 -> (owner as FeatureProvider).invoke() as ViewModelStoreOwner
        else -> owner as CountryPickerFragment
    }
}
