package com.miralio.android.pa.terminal.view

// Keeps incrementing while a long press on the plus button lasts
internal class IncrementRunnable(private val inputView: InputView) : Runnable {
    override fun run() {
        // Ends the chain once stopRepeat has cleared repeating.
        if (!inputView.repeating) return
        inputView.increment()
        // Reposts itself every repeatDelay (100 ms) while the press lasts.
        inputView.handler.postDelayed(this, inputView.repeatDelay)
    }
}
