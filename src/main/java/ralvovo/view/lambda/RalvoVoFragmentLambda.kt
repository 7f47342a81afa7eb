/*
 * Serves two fragment callbacks chosen by kind. Kind 0 returns the fragment's view model factory,
 * and any other kind navigates with a close command for the screen id and returns Unit.
 */
package ralvovo.view.lambda

import com.miralio.features.ralvovo.impl.presentation.ralvovo.view.RalvoVoFragment
import com.miralio.features.ralvovo.impl.presentation.flow.RalvoVoFragmentFlow
import app.deeplink4.DeepLinkViewModel
import app.navigation16.CloseCommand

class RalvoVoFragmentLambda(private val fragment: RalvoVoFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        val f = fragment
        if (kind == 0) return f.viewModelFactory
        (f.viewModel as DeepLinkViewModel)
            .router.holder.flow.navigate(CloseCommand(RalvoVoFragmentFlow.screenId)).result()
            .close()
        return Unit
    }
}
