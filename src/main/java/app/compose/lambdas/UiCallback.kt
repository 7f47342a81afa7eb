/*
 * Implements a one-argument callback whose branch is set by kind; five captured objects are held
 * as Any? and cast back on every call. Kind 0 updates three Ref holders from d1_2 and e2_2 calls
 * and returns whether d1_2.d found a value. Kind 1 fills four text views from the chart item at
 * the entry's index and sends an analytics event once. Kind 2 sets a dialog to appear 350 dp wide
 * at the end edge and, the first time, runs the helper's layout actions. Kind 3 draws the cursor
 * line, and other kinds copy captured values into the argument.
 */
package app.compose.lambdas

import android.app.Dialog
import android.content.Context
import android.graphics.Paint
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import binding.FullScreenHeaderBinding
import app.ui.performance.MultiTextBinding
import app.compose.lambdas.d1_2
import app.compose.lambdas.e2_2
import app.compose.lambdas.u0_2
import app.compose.lambdas.v0_2
import com.miralio.android.pa.R
import com.miralio.features.performance.impl.presentation.summary.graphs.orders.views.fragments.TotalOrdersFragment
import com.miralio.features.terminal.impl.presentation.order.create.views.ShortNewOrderButtonsFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.FullScreenHeaderFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import terminal.account.view.LandscapeDialogHelper
import terminal.account.view.TerminalLayoutActions
import formatting.PeriodFormatter
import insets.ContainerListener
import kotlin.jvm.internal.Ref
import kotlin.Unit
import com.miralio.android.pa.domain.model.performance.TimePeriod
import app.dashboard.indicators.ProfitableStats
import app.dashboard.indicators.TotalOrdersStats
import app.feature.flags.isAndroidQOrHigher
import com.miralio.features.performance.impl.analytics.PerformanceChart
import analytics4.Event
import units.SupportUtils
import views.setGone
import java.util.Date

// Callback whose behaviour is selected by [kind]; the captured values are held untyped.
class UiCallback : Function1<Any?, Any?> {
    @JvmField val captured: Any?
    @JvmField val fragment: Any?
    @JvmField val state: Any?
    @JvmField val analytics: Any?
    @JvmField val extra: Any?
    @JvmField val kind: Int

    /**
     * The caller must put in each slot the type that the chosen kind's branch casts it to, or
     * invoke throws ClassCastException.
     */
    constructor(fragment: Any?, state: Any?, analytics: Any?, extra: Any?, captured: Any?, kindValue: Int) {
        kind = kindValue
        this.fragment = fragment
        this.state = state
        this.analytics = analytics
        this.extra = extra
        this.captured = captured
    }

    /**
     * For kind 1 only: firstScreen goes to captured, chartValues to state, the binding to
     * analytics and the period to extra.
     */
    constructor(firstScreen: Ref.BooleanRef, fragment: TotalOrdersFragment, chartValues: TotalOrdersStats, verticalViews: MultiTextBinding, currentPeriod: TimePeriod) {
        kind = 1
        captured = firstScreen
        this.fragment = fragment
        state = chartValues
        analytics = verticalViews
        extra = currentPeriod
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val manager = fragment as d1_2
                @Suppress("UNCHECKED_CAST")
                val chart = state as Ref.ObjectRef<v0_2>
                val zoom = analytics as Ref.FloatRef
                val settings = extra as e2_2
                val isZoomed = captured as Ref.BooleanRef
                val newFactor = p1 as Float

                // When d1_2.d gives null, no Ref changes and false is returned; otherwise the
                // three Refs are updated and true is returned.
                val lineChart = d1_2.d(manager.e)
                if (lineChart != null) {
                    manager.e(lineChart)
                    // chart is replaced first, because its new a is what settings.e reads next.
                    chart.element = chart.element.a(lineChart)

                    val currentPosition = settings.e(chart.element.a)
                    zoom.element = settings.g(currentPosition)
                    // isZoomed becomes the negation of u0_2.a applied to the difference between
                    // the new zoom value and newFactor.
                    isZoomed.element = !u0_2.a(zoom.element - newFactor)
                }
                return lineChart != null
            }
            1 -> {
                val firstScreen = captured as Ref.BooleanRef
                val context = fragment as TotalOrdersFragment
                val chartValues = state as TotalOrdersStats
                val verticalViews = analytics as MultiTextBinding
                val currentPeriod = extra as TimePeriod
                val entry = p1 as sp1.h_2

                // firstScreen is a shared Ref, so the event is sent only on the first call made by
                // any callback that holds the same Ref.
                if (!firstScreen.element) {
                    context.appAnalytics.send(Event(PerformanceChart.TotalOrders))
                    firstScreen.element = true
                }

                val newY = entry.e as Float
                // The entry's e must be a Float, and it is truncated toward zero, so 2.7 selects
                // item 2; an index outside items throws.
                val index = newY.toInt()
                val chartData = chartValues.items[index] as ProfitableStats
                val dateView: TextView = verticalViews.third
                val date: Date = chartData.date
                val unprofitable = chartData.unprofitableValue
                val profitable = chartData.profitableValue
                dateView.text = PeriodFormatter.format(currentPeriod, date)
                verticalViews.first.text = profitable.toString()
                verticalViews.second.text = unprofitable.toString()
                // The fourth view shows the sum, so 3 profitable and 2 unprofitable display 5.
                verticalViews.fourth.text = (profitable + unprofitable).toString()
                return Unit
            }
            2 -> {
                val outAnimating = captured as Ref.BooleanRef
                val dialog = fragment as Dialog
                val helper = state as LandscapeDialogHelper
                val window = analytics as Window
                val context = extra as Context

                // A qs1.d_2 dialog is set up through its sheet view and behavior. Any other dialog
                // is set up through its window directly. Both get the slide animation and a 350 dp
                // width at the end edge.
                if (dialog is qs1.d_2) {
                    window.setWindowAnimations(R.style.SlideAnimationDialog)
                    x01.e_2.k(window, false)

                    // If either view is missing, the call returns here, before the count and
                    // actions below run.
                    val decorView = dialog.findViewById<View?>(R.id.design_bottom_sheet) ?: return Unit
                    val parentDock = dialog.findViewById<View?>(R.id.container) ?: return Unit

                    if (isAndroidQOrHigher()) {
                        v4.g0_2.l(parentDock, ContainerListener())
                    }

                    decorView.setBackgroundColor(
                        uw.t_2.c(decorView, R.attr.color_background_paper, -65281)
                    )

                    // The layout params must be an h4.e_2; c receives Gravity.END along with the
                    // new width and full height.
                    val params = decorView.layoutParams as h4.e_2
                    params.width = SupportUtils.dpToPxInt(decorView, 350)
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT
                    params.c = Gravity.END
                    decorView.layoutParams = params

                    val behavior: BottomSheetBehavior<*> = dialog.g()
                    behavior.K = false
                    behavior.J = true
                    behavior.L(3)
                    behavior.K(0)
                } else {
                    x01.e_2.k(window, false)
                    window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
                    window.setGravity(Gravity.END)
                    window.setWindowAnimations(R.style.SlideAnimationDialog)
                    window.setLayout(SupportUtils.dpToPxInt(context, 350), ViewGroup.LayoutParams.MATCH_PARENT)
                }

                // outAnimating keeps this block to one run per Ref. helper.count is incremented
                // first, and the actions run only when the new value is 1, so only the first
                // callback sharing the helper triggers them.
                if (!outAnimating.element) {
                    val previousVisibleCount = ++helper.count
                    if (previousVisibleCount == 1) {
                        for (element in helper.actions as ArrayList<*>) {
                            val actionElement = element as TerminalLayoutActions
                            val shift = SupportUtils.dpToPxInt(context, 350)

                            // Action kind 0 hides the portfolio layout, kind 1 animates the root
                            // by the 350 dp shift, and any other kind calls m(null, false) on
                            // pendingItems.
                            when (actionElement.kind) {
                                0 -> {
                                    val binding = (actionElement.fragment as FullScreenHeaderFragment).requireBinding() as FullScreenHeaderBinding
                                    val view: FrameLayout = binding.portfolioLayout
                                    view.setGone()
                                }
                                1 -> actionElement.animateRoot(shift)
                                else -> {
                                    val fragment = actionElement.fragment as ShortNewOrderButtonsFragment
                                    fragment.viewModel.pendingItems.m(null, false)
                                }
                            }
                        }
                    }
                    outAnimating.element = true
                }
                return Unit
            }
            3 -> {
                val cursorState = fragment as y0.f_2
                val offsetMapping = state as i3.s_2
                val fieldValue = analytics as i3.y_2
                val textState = extra as p0.t0_2
                val brush = captured as a2.t_2?
                val drawScope = p1 as s2.o0_2

                drawScope.a()
                val canvasScope = drawScope.d
                // Nothing is drawn when alpha is exactly 0.
                val alpha = cursorState.c.j()
                if (alpha != 0.0f) {
                    val selection = fieldValue.b
                    // The upper 32 bits of the selection value are mapped through v. Without a
                    // layout the rect is all zeros, so the line sits at the left clamp with zero
                    // height.
                    val offset = offsetMapping.v((selection shr 32).toInt())
                    val layout = textState.d()
                    val rect = if (layout != null) {
                        layout.a.c(offset)
                    } else {
                        z1.b_2(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    // The result is floored and then raised to at least 1, so 2.6 becomes 2 and
                    // 0.4 becomes 1.
                    var width = Math.floor(drawScope.V(p0.d1_2.a).toDouble()).toFloat()
                    if (width < 1.0f) {
                        width = 1.0f
                    }
                    // Keep the line fully inside the drawing area
                    var clampedX = width / 2
                    var x = rect.a + clampedX
                    // The upper 32 bits of U() are read as a Float. With a canvas of 100, width 2
                    // and rect.a 99.5, x is 100.5 and is capped to 99. With rect.a -3, x is -2,
                    // which is below 1, so clampedX stays 1.
                    val maxX = Float.fromBits((canvasScope.e.U() shr 32).toInt()) - clampedX
                    if (x > maxX) {
                        x = maxX
                    }
                    if (!(x < clampedX)) {
                        clampedX = x
                    }
                    // Odd widths are centred on a half pixel so the line stays sharp
                    val cursorX = if (width.toInt() % 2 == 1) {
                        // With width 1, 10.3 becomes 10.5. With width 2, rint rounds to the
                        // nearest integer and half to even, so 10.3 becomes 10 and 10.5 also
                        // becomes 10.
                        Math.floor(clampedX.toDouble()).toFloat() + 0.5f
                    } else {
                        Math.rint(clampedX.toDouble()).toFloat()
                    }
                    val top = rect.b
                    // Each endpoint packs cursorX's raw bits in the upper 32 bits and the y
                    // value's raw bits in the lower 32, the same layout that U() is read with
                    // above.
                    val start = (cursorX.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                    val bottom = rect.d
                    val end = (cursorX.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL)
                    val canvas = canvasScope.d.c
                    // The paint is created once with m(1) and cached on canvasScope.g. Later draws
                    // reuse it, so each check below resets a setting only when its current value
                    // differs.
                    var paint = canvasScope.g
                    if (paint == null) {
                        paint = a2.o0_2.g()
                        paint.m(1)
                        canvasScope.g = paint
                    }
                    val androidPaint: Paint = paint.a
                    // A brush configures the paint from alpha and U(). Without one, alpha is
                    // applied only when the paint's 0–255 alpha divided by 255 differs from it.
                    if (brush != null) {
                        brush.a(alpha, canvasScope.e.U(), paint)
                    } else if (androidPaint.alpha / 255.0f != alpha) {
                        paint.c(alpha)
                    }
                    if (paint.d != null) {
                        paint.f(null)
                    }
                    if (paint.b != 3) {
                        paint.d(3)
                    }
                    if (androidPaint.strokeWidth != width) {
                        paint.l(width)
                    }
                    if (androidPaint.strokeMiter != 4.0f) {
                        androidPaint.strokeMiter = 4.0f
                    }
                    if (paint.a() != 0) {
                        paint.j(0)
                    }
                    if (paint.b() != 0) {
                        paint.k(0)
                    }
                    if (paint.e != null) {
                        paint.h(null)
                    }
                    if (!androidPaint.isFilterBitmap) {
                        paint.g(1)
                    }
                    // Draws from start to end, two points that share x and span the rect from b to
                    // d.
                    canvas.l(start, end, paint)
                }
                return Unit
            }
            else -> {
                val fieldValue = fragment as i3.y_2
                val source = state as y0.b_2
                val options = analytics as i3.k_2
                val layoutState = extra as a1.h0_2
                val callback = captured as Function1<*, *>
                val target = p1 as y0.o_2

                // node may be null; then e, f and g of target become null, while h, i, c_4 and d
                // are still written.
                val node = source.a
                target.h = fieldValue
                target.i = options
                target.c_4 = layoutState
                target.d = callback
                target.e = node?.s
                target.f = node?.t
                // The result of s2.q_2.e must be a t2.y2_2, or the cast throws.
                target.g = if (node != null) s2.q_2.e(node, t2.q1_2.s) as t2.y2_2 else null
                return Unit
            }
        }
    }
}
