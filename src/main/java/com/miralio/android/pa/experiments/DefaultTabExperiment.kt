/*
 * Experiment keyed "default_tab", declared as a singleton with no members of its own.
 */
package com.miralio.android.pa.experiments

import com.miralio.commons.experiments.api.Experiment

object DefaultTabExperiment : Experiment("default_tab") {
}
