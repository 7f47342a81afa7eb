package com.miralio.android.pa.terminal.view

// Keeps decrementing while a long press on the minus button lasts
internal class DecrementRunnable(private val inputView: InputView) : Runnable {
    override fun run() {
        // Ends the chain once stopRepeat has cleared repeating.
        if (!inputView.repeating) return
        inputView.decrement()
        // Reposts itself every repeatDelay (100 ms) while the press lasts.
        inputView.handler.postDelayed(this, inputView.repeatDelay)
    }
}
