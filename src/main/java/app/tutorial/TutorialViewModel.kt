/*
 * View model that forwards start, stop and text changes to a TaggedHolder and exposes that
 * holder's state. Countries are loaded once, on creation, into a separate flow.
 */
package app.tutorial

import androidx.lifecycle.viewModelScope
import app.auth3.TaggedHolder
import app.base3.LifecycleDisposables
import com.miralio.core.utils.CoroutineDispatchers
import app.multi.MultiTypeHolder
import app.routing.ResultRoute
import topbar.PaymentFormCallback
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class TutorialViewModel(
    private val router: ResultRoute,
    private val loadCountries: MultiTypeHolder,
    private val dispatchers: CoroutineDispatchers
) : LifecycleDisposables(), PaymentFormCallback {

    private val delegate = TaggedHolder(18)

    private val countries = MutableStateFlow<Any?>(null)

    init {
        // The load runs on the main dispatcher in viewModelScope, so it is cancelled with the view
        // model. countries stays null until it returns.
        viewModelScope.launch(dispatchers.main) {
            countries.value = loadCountries.load()
        }
    }

    /**
     * The cast throws if the holder's state is not a MutableStateFlow.
     */
    override val state: MutableStateFlow<*>
        get() = delegate.state as MutableStateFlow<*>

    override fun onStart() {
        delegate.attachedListener()
    }

    override fun onStop() {
        delegate.detachedListener()
    }

    override fun onTextChanged(value: String) {
        delegate.onTextChanged(value)
    }
}
