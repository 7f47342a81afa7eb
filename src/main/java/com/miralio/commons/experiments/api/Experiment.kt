/*
 * Open base type carrying only an experiment name, taken by the deprecated manager calls.
 */
package com.miralio.commons.experiments.api

open class Experiment(val name: String)
