/*
 * Compose entry point for the partner-code screen. Kind 0 wraps kind 1 in the app theme, and kind
 * 1 obtains PartnerCodeViewModel from the current ViewModelStoreOwner using the fragment's
 * factory. Kind 1 then collects the error and loading states with lifecycle awareness and passes
 * them, with the initial code and three callbacks, to PartnerCodeScreen. Recomposition follows new
 * values in either state flow.
 */
package auth.partnercode

import app.flow.cache.FragmentLambda
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.miralio.features.auth.signup.impl.presentation.partnercode.views.PartnerCodeFragment
import app.order.ComposeHelpers
import viewmodel.PartnerCodeViewModel

class PartnerCodeComposable(
    val fragment: PartnerCodeFragment,
    val kind: Int,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            // Kind 0 wraps the screen content (kind 1) in the theme
            0 -> {
                ComposeHelpers.ThemedContent {
                    // A new instance with kind 1 is built and invoked inside the themed content,
                    // so the screen itself never applies the theme.
                    PartnerCodeComposable(fragment, 1)()
                }
            }

            else -> {
                val screenFragment = fragment
                val factory = screenFragment.viewModelFactory
                val current = LocalViewModelStoreOwner.current
                // Outside a composition that provides an owner, the screen fails at once instead
                // of creating an unowned view model.
                if (current == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
                // This mirrors NorteRelLambda: default extras when the owner offers them,
                // otherwise Empty.
                val extras = (current as? HasDefaultViewModelProviderFactory)
                    ?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
                // With a null key the view model is stored under its class name, so recompositions
                // on the same owner get back the same instance and the factory runs only once.
                val partnerCodeViewModel = viewModel(
                    PartnerCodeViewModel::class,
                    current,
                    null,
                    factory,
                    extras,
                )
                val errorValue = partnerCodeViewModel.errorState.collectAsStateWithLifecycle()
                val loadingValue = partnerCodeViewModel.loadingState.collectAsStateWithLifecycle()
                val initialCode = partnerCodeViewModel.initialCode
                val value = errorValue.value
                val booleanValue = loadingValue.value
                // Each remember is keyed so that a callback is rebuilt only when the fragment or
                // the view model instance changes. This keeps stable lambdas across
                // recompositions.
                val function = remember(screenFragment) {
                    FragmentLambda(18, screenFragment)
                }
                val function1 = remember(partnerCodeViewModel) {
                    // Submit callback: sets loading and launches the request.
                    PartnerCodeCallback(partnerCodeViewModel, 0)
                }
                val function2 = remember(partnerCodeViewModel) {
                    // Input-change callback: clears the shown error.
                    PartnerCodeCallback(partnerCodeViewModel, 1)
                }
                ComposeHelpers.PartnerCodeScreen(
                    initialCode,
                    value,
                    booleanValue,
                    function,
                    function1,
                    function2,
                    androidx.compose.foundation.layout.c_2.c,
                )
            }
        }
    }
}
