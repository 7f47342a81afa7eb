/*
 * Singleton experiment, identified by the key string it passes to Experiment.
 */
package com.miralio.stories.presentation.utils.experiments

import com.miralio.commons.experiments.api.Experiment

object WelcomeStoryExperiment : Experiment("ab_dar_welcome_story")
