package com.miralio.features.jalnolio.impl.analytics

import com.miralio.commons.analytics.api.Event

class TutorialHintDisplayedEvent(step: Step) : Event(
    "tutorial_hint_displayed",
    mapOf("step" to step.value)
) {

    enum class Step(val value: String) {
        Watchlist("watchlist")
    }
}
