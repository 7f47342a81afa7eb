/*
 * View model that starts one background coroutine as soon as it is constructed; because the
 * coroutine runs in viewModelScope, it is cancelled when the view model is cleared.
 */
package app.benefits

import analytics4.EventSink
import androidx.lifecycle.viewModelScope
import app.dispatch.ActionSuspendLambda
import com.miralio.core.presentation.BaseViewModel
import app.channels.DualChannelHolder
import app.dispatchers.ThreadPoolDispatchers
import app.flow13.CoroutineDispatchers
import kotlinx.coroutines.launch

internal class BenefitViewModel(
    val context: DualChannelHolder,
    dispatchers: CoroutineDispatchers,
    val benefitType: BenefitType,
    val appAnalytics: EventSink,
) : BaseViewModel() {

    init {
        // The cast throws ClassCastException unless the supplied dispatchers object is a
        // ThreadPoolDispatchers.
        viewModelScope.launch((dispatchers as ThreadPoolDispatchers).computationDispatcher(), block = ActionSuspendLambda(this, null, 19))
    }
}
