/*
 * Singleton Experiment declaration identified by the name "default-tpsl".
 */
package com.miralio.commons.config.app.impl

import com.miralio.commons.experiments.api.Experiment

object DefaultTPSLExperiment : Experiment(
    name = "default-tpsl"
)
