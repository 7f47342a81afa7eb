package app.push2

import android.os.Handler
import android.os.Looper

/**
 * [classId] selects the role. The fields below serve role 3, the command buffer
 * behind a feature's router (TaggedDelegate kind 20 builds it). The router posts each batch of
 * commands on [handler]; the posted task applies them to [navigator], or keeps them in
 * [pendingCommands] while no navigator is attached. NavigatorLifecycleObserver sets [navigator] on
 * resume, replays and clears [pendingCommands], and sets it back to null on pause.
 */
class NavigationHolder(@JvmField val classId: Int) {

    // The router's navigator while its screen is resumed; null otherwise.
    @JvmField
    var navigator: Any? = null

    // Command batches posted while no navigator was attached, oldest first.
    @JvmField
    val pendingCommands: MutableList<Array<out Any?>> = ArrayList()

    // Commands run on the main thread, where fragment transactions must happen.
    @JvmField
    val handler: Handler = Handler(Looper.getMainLooper())
}
