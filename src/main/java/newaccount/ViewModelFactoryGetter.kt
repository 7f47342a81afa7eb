/*
 * Returns the view-model factory held by the given fragment flow each time it is invoked. Both
 * branches return the same property, so the index has no effect on the result.
 */
package newaccount

import app.base3.MapViewModelFactory
import com.miralio.createnew.impl.presentation.flow.NewAccountFragmentFlow

class ViewModelFactoryGetter(private val flow: NewAccountFragmentFlow, private val index: Int) : () -> MapViewModelFactory {

    override fun invoke(): MapViewModelFactory {
        return when(index) {
            0 -> flow.viewModelFactory
            else -> flow.viewModelFactory
        }
    }
}
