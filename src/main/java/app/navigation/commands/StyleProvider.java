/*
 * Abstract supplier whose subclasses return a TopLevelTabImpl from provideStyle.
 */
package app.navigation.commands;

import com.miralio.tabs.impl.presentation.viewmodel.factories.tab.TopLevelTabFactoryImpl.TopLevelTabImpl;

public abstract class StyleProvider {
   public abstract TopLevelTabImpl provideStyle();
}
