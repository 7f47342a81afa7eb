/*
 * A ViewModel that exposes one ChartEventBus, built with the argument 27, through its public state
 * field.
 */
package app.factory6;

import androidx.lifecycle.ViewModel;

import app.volume.ChartEventBus;

public final class ScreenViewModel extends ViewModel {
   public final ChartEventBus state = new ChartEventBus(27);
}
