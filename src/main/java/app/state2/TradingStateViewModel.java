/*
 * ViewModel holding four state objects, each built with code 27. The loading state starts at false
 * and the enabled state at true; commandBus and refreshState get no initial value in this
 * constructor.
 */
package app.state2;

import androidx.lifecycle.ViewModel;

public final class TradingStateViewModel extends ViewModel{
	public final app.codes.ErrorCodeE loadingState;
	public final app.volume.ChartEventBus commandBus;
	public final app.codes.ErrorCodeD refreshState;
	public final app.codes.ErrorCodeF enabledState;

	public TradingStateViewModel(){
		app.codes.ErrorCodeE loading = new app.codes.ErrorCodeE(27);
		Boolean loadingInit = false;
		loading.setValue(loadingInit);
		this.loadingState = loading;
		
		this.commandBus = new app.volume.ChartEventBus(27);
		
		this.refreshState = new app.codes.ErrorCodeD(27);
		
		app.codes.ErrorCodeF enabled = new app.codes.ErrorCodeF(27);
		Boolean enabledInit = true;
		enabled.setValue(enabledInit);
		this.enabledState = enabled;
		
	}
}
