/*
 * Hosts a chart screen whose view binding is inflated through an inflate method found by
 * reflection, and forwards touches from an enclosing touch router into its own views. The inflater
 * function is built once per binding class and stored in Binding.inflaters, so later instances
 * reuse it. In onViewCreated the fragment walks up its parent fragments, then falls back to the
 * activity, to find a TouchRouter. It registers a receiver tied to the view lifecycle that
 * dispatches only events landing inside the chart area's visible rectangle.
 */
package com.miralio.terminal.presentation.trade.tradingview

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.utils.Binding
import com.miralio.core.utils.TouchRouter
import com.miralio.core.utils.registerTouchReceiver
import com.miralio.features.terminal.impl.databinding.FragmentTerminalTradingViewBinding
import java.lang.reflect.Method
import kotlin.math.roundToInt

// Reflective binding inflater, cached per binding class in Binding.inflaters
private fun fragmentTerminalTradingViewInflater(): (LayoutInflater, ViewGroup?) -> FragmentTerminalTradingViewBinding {
    // On a cache hit the reflective lookup is skipped; the cast is unchecked, so this key must
    // only ever hold this binding's inflater.
    val cached = Binding.inflaters[FragmentTerminalTradingViewBinding::class.java]
    if (cached != null) {
        @Suppress("UNCHECKED_CAST")
        return cached as (LayoutInflater, ViewGroup?) -> FragmentTerminalTradingViewBinding
    }
    // Boolean::class.javaPrimitiveType matches the primitive boolean parameter of the static
    // inflate method.
    val method: Method = FragmentTerminalTradingViewBinding::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    )
    // attachToParent is always false, so inflate never adds the view to parent itself.
    val inflater = { layoutInflater: LayoutInflater, parent: ViewGroup? ->
        method.invoke(null, layoutInflater, parent, false) as FragmentTerminalTradingViewBinding
    }
    Binding.inflaters[FragmentTerminalTradingViewBinding::class.java] = inflater
    return inflater
}

class TradingViewTerminalFragment : DaggerViewBindingFragment<FragmentTerminalTradingViewBinding>(fragmentTerminalTradingViewInflater()) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The search starts at this fragment, so a router implemented here wins over any ancestor.
        var touchFragment: Fragment? = this
        var touchRouter: TouchRouter? = null
        while (touchFragment != null) {
            if (touchFragment is TouchRouter) {
                touchRouter = touchFragment
                break
            }
            touchFragment = touchFragment.parentFragment
        }
        // If neither a fragment in the chain nor the activity is a router, touchRouter stays null
        // and no receiver is registered.
        if (touchRouter == null) touchRouter = activity as? TouchRouter

        // One Rect is shared by every callback, and each call overwrites it.
        val rect = Rect()
        touchRouter?.registerTouchReceiver(viewLifecycleOwner) { event: MotionEvent ->
            binding.chartFragment.getGlobalVisibleRect(rect)
            val x = event.rawX.roundToInt()
            val y = event.rawY.roundToInt()
            if (rect.contains(x, y)) {
                // Translate screen coordinates into the root view's coordinates
                binding.root.getGlobalVisibleRect(rect)
                // setLocation changes the passed event itself; for example, raw (500, 900) with
                // the root visible from (0, 300) becomes (500, 600).
                event.setLocation(
                    event.rawX - rect.left,
                    event.rawY - rect.top
                )
                binding.root.dispatchTouchEvent(event)
            } else {
                // Events outside the chart are not dispatched here and yield false.
                false
            }
        }
    }
}
