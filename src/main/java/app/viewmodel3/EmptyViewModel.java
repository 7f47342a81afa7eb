/*
 * A view model that adds no state or behaviour to the base ViewModel.
 */
package app.viewmodel3;

import androidx.lifecycle.ViewModel;

public final class EmptyViewModel extends ViewModel {
    public EmptyViewModel() {
        super();
    }
}
