/*
 * Builds the name from the argument, e.g. "x" gives "exp_x_activated"; no attributes.
 */
package com.miralio.android.pa.analytics

class ExperimentActivated(name: String) : Event("exp_${name}_activated")
