/*
 * Produces the injector for one of five terminal dialog fragments, picked by the caseIndex given
 * at construction. Every branch passes along the stored PopupTerminalInjector, and two injector
 * classes are reused with a 0 or 1 flag to cover four of the dialogs.
 */
package app.di8;

import com.miralio.features.terminal.impl.presentation.chart.base.views.DisclaimerDialogFragment;
import com.miralio.features.terminal.impl.presentation.instrument.info.views.InstrumentInfoDialogFragment;
import com.miralio.features.terminal.impl.presentation.instrument.spec.views.InstrumentSpecDialogFragment;
import com.miralio.features.terminal.impl.presentation.order.modal.views.ModalOrderFragment;
import com.miralio.features.terminal.impl.presentation.utils.actions.WarningDialogFragment;
import app.bridge.TaggedWrapper;
import app.injector.AndroidInjector;
import app.injector.FragmentFactoryFunction;

public final class DialogFactory implements FragmentFactoryFunction {
  public final int caseIndex;
  public final PopupTerminalInjector injector;

  public DialogFactory(
      AppComponent2 dependencies,
      AppComponent sharedState,
      TerminalComponent navigation,
      PopupTerminalInjector injector,
      int caseIndex) {
    this.caseIndex = caseIndex;
    this.injector = injector;
  }

  @Override
  public AndroidInjector create(Object arg0) {
    // Index 0 and the default give DialogFragmentInjector with 0 and 1, indexes 2 and 3 give
    // ModalFragmentInjector with 0 and 1, and index 1 gives TaggedWrapper. A negative index also
    // reaches the WarningDialogFragment branch.
    switch (caseIndex) {
      case 0: {
        ((InstrumentInfoDialogFragment) arg0).getClass();
        return new DialogFragmentInjector(injector, 0);
      }
      case 1: {
        ((InstrumentSpecDialogFragment) arg0).getClass();
        // TaggedWrapper takes the number first and the injector second, the reverse of the other
        // constructors here.
        return new TaggedWrapper(4, injector);
      }
      case 2: {
        ((ModalOrderFragment) arg0).getClass();
        return new ModalFragmentInjector(injector, 0);
      }
      case 3: {
        ((DisclaimerDialogFragment) arg0).getClass();
        return new ModalFragmentInjector(injector, 1);
      }
      default: {
        ((WarningDialogFragment) arg0).getClass();
        return new DialogFragmentInjector(injector, 1);
      }
    }
  }
}
