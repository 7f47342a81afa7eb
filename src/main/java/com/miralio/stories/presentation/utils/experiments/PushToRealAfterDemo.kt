/*
 * Singleton experiment, identified by the key string it passes to Experiment.
 */
package com.miralio.stories.presentation.utils.experiments

import com.miralio.commons.experiments.api.Experiment

object PushToRealAfterDemo : Experiment("ab_push_to_real_after_demo")
