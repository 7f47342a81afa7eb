package app.di.factory;

import com.miralio.features.terminal.impl.presentation.trade.views.factories.PopupTerminalFragmentFactoryImpl;
import javax.inject.Provider;

public abstract class Factories {

   /**
    * Shared provider whose get() builds a new PopupTerminalFragmentFactory on each call (case 0
    * of the shared app.di.factory.Factory).
    */
   public static final Provider<PopupTerminalFragmentFactoryImpl> DEFAULT = PopupTerminalFragmentFactoryImpl::new;
}
