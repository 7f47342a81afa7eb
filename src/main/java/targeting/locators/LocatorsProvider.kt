package targeting.locators

import app.logging.Logger
import app.reflection.isClassAvailable

internal class LocatorsProvider : (Logger) -> List<TargetLocator> {
    override fun invoke(logger: Logger): List<TargetLocator> = buildList {
        // The Compose locator is only used when Compose and the locator class are present.
        if (
            isClassAvailable("androidx.compose.ui.node.Owner", null) &&
            isClassAvailable("com.amplitude.android.internal.locators.ComposeViewTargetLocator", null)
        ) {
            add(ComposeViewLocator(logger))
        }
        // TargetFinder is always present and always listed after the Compose locator.
        add(TargetFinder())
    }

    internal companion object {
        val instance: LocatorsProvider = LocatorsProvider()
    }
}
