package app.factory6;

import androidx.lifecycle.ViewModel;

import app.symbols.SymbolContext;

public final class ScreenViewModel extends ViewModel {
   /**
    * Created with the view model; final, so it is never replaced.
    */
   public final SymbolContext state = new SymbolContext(27);
}
