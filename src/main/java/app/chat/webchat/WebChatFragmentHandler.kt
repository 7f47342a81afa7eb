package app.chat.webchat

import androidx.lifecycle.LifecycleObserver
import app.chat.ChatEventCoroutine
import androidx.activity.OnBackPressedCallback
import com.miralio.features.chat.impl.presentation.mfp.views.WebChatFragment
import kotlinx.coroutines.launch

/**
 * Callbacks of [WebChatFragment]; [kind] selects which one this instance is.
 */
class WebChatFragmentHandler(private val fragment: WebChatFragment, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // Kind 0 is the lifecycle-observer callback; any other kind is the back-press callback.
        when (kind) {
            0 -> {
                // Only checks the type; a value of another type throws ClassCastException.
                value as LifecycleObserver
                val viewModel = fragment.viewModel
                viewModel.scopes.scope().launch(block = ChatEventCoroutine(viewModel, null, 1))
            }
            else -> {
                value as OnBackPressedCallback
                fragment.viewModel.sessionLock.send(Unit)
            }
        }
    }
}
