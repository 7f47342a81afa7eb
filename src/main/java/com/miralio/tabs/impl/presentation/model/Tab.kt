package com.miralio.tabs.impl.presentation.model

/**
 * A request to show a top-level tab, sent through TabContextImpl to the main tabs screen.
 */
sealed class Tab {
    abstract val topLevelTab: TopLevelTab

    data class Default(override val topLevelTab: TopLevelTab) : Tab()

    /**
     * The performance tab, opened on the given section.
     */
    data class Performance(
        override val topLevelTab: TopLevelTab,
        val performanceTab: Section
    ) : Tab() {
        enum class Section {
            SUMMARY,
            BENEFITS
        }
    }
}
