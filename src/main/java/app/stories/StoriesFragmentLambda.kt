/*
 * Returns a value for the stories fragment chosen by index: 0 gives its view model factory, and
 * any other index closes the router.
 */
package app.stories

import com.miralio.stories.presentation.mfp.stories.StoriesFragment

class StoriesFragmentLambda(private val index: Int, private val fragment: StoriesFragment) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> fragment.viewModelFactory
            else -> {
                StoriesFragment.CONTAINER_VIEW_ID
                (fragment.viewModel.value).router.closeRouter()
                // Unit gives the closing branch a value for the lambda's Any return type.
                Unit
            }
        }
    }
}
