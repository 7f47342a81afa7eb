/*
 * Returns the members injector for one of three chart indicator settings screens, picked by the
 * stored index: 0 for Bollinger, 1 for moving average, and any other value for parabolic SAR. Of
 * the constructor arguments, only the indicator flow component is stored. Each returned injector
 * gets that component plus a fixed integer.
 */
package app.di8;

import com.miralio.features.terminal.impl.presentation.chart.layers.settings.views.BollingerFragment;
import com.miralio.features.terminal.impl.presentation.chart.layers.settings.views.MovingAverageFragment;
import com.miralio.features.terminal.impl.presentation.chart.layers.settings.views.ParabolicSarFragment;

import app.handlers2.MultiRoleDelegate;
import app.util2.TaggedHandler;
import app.indicators.IndicatorFlowComponent;
import app.injection.FragmentFactoryFunction;
import app.injection.InstanceInjector;
import io.sentry.v5_2;

public final class IndicatorInjectorFactory implements FragmentFactoryFunction {
    public final int caseIndex;
    public final IndicatorFlowComponent indicatorSettings;

    public IndicatorInjectorFactory(AppComponent appComponent, HostComponent hostComponent, TerminalComponent terminalComponent, PopupTerminalInjector popupTerminalInjector, IndicatorFlowComponent indicatorFlowComponent, int i) {
        caseIndex = i;
        this.indicatorSettings = indicatorFlowComponent;
    }

    @Override
    public final InstanceInjector createInjector(Object obj) {
        switch (caseIndex) {
            case 0:
                BollingerFragment bollingerFragment = (BollingerFragment) obj;
                // getClass() throws NullPointerException for a null fragment, after the cast has
                // already rejected a wrong type.
                bollingerFragment.getClass();
                return new MultiRoleDelegate(29, this.indicatorSettings);
            case 1:
                ((MovingAverageFragment) obj).getClass();
                return new TaggedHandler(6, this.indicatorSettings);
            // Indexes other than 0 and 1, negative ones included, fall through to the parabolic
            // SAR case.
            default:
                ((ParabolicSarFragment) obj).getClass();
                return new v5_2(13, this.indicatorSettings);
        }
    }
}
