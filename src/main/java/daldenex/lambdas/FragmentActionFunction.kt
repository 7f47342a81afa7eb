package daldenex.lambdas

import app.crypto2.FragmentUtils
import com.miralio.valriro.impl.presentation.daldenex.views.fragments.DaldeNexProtectionFragment
import video.intro.VideoValriRoViewModel

/**
 * Actions of DaldeNexProtectionFragment selected by tag:
 * 0 triggers the back press, 1 calls navigateToVideo on the view model,
 * any other tag returns the view model factory.
 */
internal class FragmentActionFunction(
    private val fragment: DaldeNexProtectionFragment,
    private val tag: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (tag) {
            0 -> {
                FragmentUtils.triggerBackPress(fragment)
                // Returning Unit gives every branch a value, so the when yields Any?.
                Unit
            }
            1 -> {
                // The cast throws ClassCastException if the view model is not a
                // VideoValriRoViewModel.
                val viewModel = fragment.viewModel.value as VideoValriRoViewModel
                viewModel.navigateToVideo()
                Unit
            }
            else -> fragment.viewModelFactory
        }
    }
}
