/*
 * Keeps the injected config gate, result dispatcher and activity tracker as private fields; the
 * class declares no body or methods.
 */
package app.tabs5

import app.activity2.ActivityTracker
import app.demo.tutorial.JalnoLioGate
import scheduling.ResultDispatcher
import javax.inject.Inject

class TutorialStarter @Inject constructor(
    private val config: JalnoLioGate,
    private val scheduler: ResultDispatcher,
    private val currentActivityProvider: ActivityTracker,
)
