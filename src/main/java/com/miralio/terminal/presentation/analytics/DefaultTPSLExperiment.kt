/*
 * Declares the experiment named "default-tpsl" as one shared object.
 */
package com.miralio.terminal.presentation.analytics

import com.miralio.commons.experiments.api.Experiment

object DefaultTPSLExperiment : Experiment(name = "default-tpsl")
