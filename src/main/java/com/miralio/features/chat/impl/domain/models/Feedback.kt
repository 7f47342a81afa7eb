package com.miralio.features.chat.impl.domain.models

/**
 * The user's answers to the feedback form at the end of a chat; isSubmitted is set once they are
 * sent, after which they no longer change.
 */
internal data class Feedback(
    val rating: Rating?,
    val survey: Survey?,
    val isSubmitted: Boolean = false,
) {

    enum class Rating {
        VeryBad,
        Bad,
        Neutral,
        Good,
        VeryGood,
    }

    /**
     * Whether the chat solved the user's question.
     */
    enum class Survey {
        Yes,
        No,
        NotYet,
    }
}
