/*
 * Decides whether a story is shown from account flags combined with a suspend use-case check.
 */
package flow.emit

class ShouldShowStoryLambda(
    private val useCases: StoryVisibilityUseCases,
) {

    suspend operator fun invoke(
        isFirstStory: Boolean,
        isExdFeed: Boolean,
        hasRealTradingAccount: Boolean,
        hasDeposit: Boolean
    ): Boolean {
        // && short-circuits, so when hasDeposit is true the use case is never called.
        return hasRealTradingAccount
            && (isExdFeed || isFirstStory)
            && !hasDeposit
            && useCases.shouldShowStoryUseCase()
    }
}
