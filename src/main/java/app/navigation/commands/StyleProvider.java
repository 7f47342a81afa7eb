package app.navigation.commands;

import app.tabs.TopLevelTabImpl;

public abstract class StyleProvider {
   /**
    * Subclasses supply the tab style; there is no default here.
    */
   public abstract TopLevelTabImpl provideStyle();
}
