/*
 * Singleton experiment registered under the key default_tab.
 */
package com.miralio.features.entry.impl.presentation

import com.miralio.commons.experiments.api.Experiment

public object DefaultTabExperiment: Experiment("default_tab")
