/*
 * Maps a terminal or account dialog object to the injector that serves it. The int type chooses
 * both the expected class and how the stored delegate is cast. Of the constructor arguments, only
 * the type and the injector are stored. The delegate's runtime class must therefore match the cast
 * in the branch that its type selects.
 */
package app.di8;

import app.di6.ComponentRegistry;
import app.injector.DelegateHolder;
import app.injectors.FragmentFactoryFunction;
import app.injectors.InstanceInjector;
import app.interop.MultiRouter;
import app.settings.SettingsBinder;
import app.util2.TaggedHandler;
import com.bumptech.glide.f_2;
import com.miralio.features.account.executionmode.impl.presetation.select.fragments.SelectExecutionModeFragment;
import com.miralio.features.calculator.impl.presentation.calculator.views.ExdDialog;
import com.miralio.features.terminal.impl.presentation.chart.settings.colors.ChartColorsDialogFragment;
import com.miralio.features.terminal.impl.presentation.swapfree.SwapFreeInfoDialog;

public final class SimpleFragmentFactory implements FragmentFactoryFunction {
    public final int type;
    /**
     * Cast per branch in create: DialogMembersInjector for types 0 and default, FragmentInjector2
     * for 1 and 2, and f_2 for 3.
     */
    public final InstanceInjector delegate;

    /**
     * With this constructor, a type of 1 or 2 needs a FragmentInjector2 delegate, or create throws
     * ClassCastException.
     */
    public SimpleFragmentFactory(AppComponent2 appComponent2, AppComponent appComponent, TerminalComponent terminalComponent, PopupTerminalInjector popupTerminalInjector, InstanceInjector instanceInjector, int type) {
        this.type = type;
        this.delegate = instanceInjector;
    }

    public SimpleFragmentFactory(AppComponent2 appComponent2, AppComponent appComponent, InstanceInjector instanceInjector, int type) {
        this.type = type;
        this.delegate = instanceInjector;
    }

    @Override
    public final InstanceInjector create(Object obj) {
        // Types 1 and 2 both expect a SelectExecutionModeFragment but wrap the delegate
        // differently: SettingsBinder for 1, MultiRouter for 2.
        switch (this.type) {
            case 0:
                ((ChartColorsDialogFragment) obj).getClass();
                // The fragment is only checked for type and null; the holder receives the tag 9
                // and the delegate.
                return new DelegateHolder(9, (DialogMembersInjector) this.delegate);
            case 1:
                ((SelectExecutionModeFragment) obj).getClass();
                return new SettingsBinder((FragmentInjector2) this.delegate);
            case 2:
                ((SelectExecutionModeFragment) obj).getClass();
                return new MultiRouter((FragmentInjector2) this.delegate);
            case 3:
                ((ExdDialog) obj).getClass();
                return new TaggedHandler(5, (f_2) this.delegate);
            default:
                ((SwapFreeInfoDialog) obj).getClass();
                return new DelegateHolder(12, (DialogMembersInjector) this.delegate);
        }
    }

    /**
     * Fixes type 4, which create handles in its default branch. That branch returns
     * DelegateHolder(12, delegate) for a SwapFreeInfoDialog, so the DialogMembersInjector stored
     * here always passes its cast.
     */
    public SimpleFragmentFactory(AppComponent2 appComponent2, AppComponent appComponent, TerminalComponent terminalComponent, PopupTerminalInjector popupTerminalInjector, ComponentRegistry componentRegistry, DialogMembersInjector dialogMembersInjector) {
        this.type = 4;
        this.delegate = dialogMembersInjector;
    }
}
