package com.miralio.stories.presentation.details

import com.miralio.android.pa.api.model.StoryType
import com.miralio.stories.domain.models.Story
import com.miralio.stories.domain.models.StoryDetails
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * One page of the stories pager: the story's details and the playback command the dialog last
 * gave it. The latest command is kept, so a fragment that starts listening later still gets it.
 */
class StoryModel(val details: StoryDetails) {

    private val mutableAction = MutableStateFlow<Action?>(null)

    val action: StateFlow<Action?> = mutableAction

    fun start() {
        mutableAction.value = Action.Start
    }

    fun stop() {
        mutableAction.value = Action.Stop
    }

    fun pause() {
        mutableAction.value = Action.Pause
    }

    fun resume() {
        mutableAction.value = Action.Resume
    }

    enum class Action { Start, Stop, Pause, Resume }

    companion object {
        val EMPTY = StoryModel(StoryDetails(Story(title = null, storyId = 0, type = StoryType.Promo), emptyList()))
    }
}
