/*
 * Gathers unrelated helpers behind one class. It builds the new-account fragment with its entry
 * option, lays out a row of account operation buttons, derives tab colours and tab-indicator
 * bounds, resolves an integrity-service interface from a binder, picks registered service info and
 * configures an HTTP client builder. The companion also keeps a timeout queue: scheduleTimeout
 * inserts nodes into a list sorted by deadline behind the shared sentinel in Timeout.head, and
 * awaitNextTimeout, run by the watchdog thread, takes due nodes off the front. Both touch
 * Timeout.head and wake each other through Timeout.condition.
 */
package app.injection

import account.create2.CreateNewAccountEnterOption
import account4.AccountModel
import com.miralio.android.pa.api.model.AccountStatus
import com.miralio.android.pa.api.model.AccountType
import account4.CustomCymeNex
import com.miralio.android.pa.api.model.AccountExecutionMode
import account4.Leverage
import com.miralio.android.pa.domain.model.Platform
import account4.Server
import android.content.Context
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.IBinder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.binding.findChildView
import app.bundle.createBundle
import com.miralio.android.uikit.utils.Drawable
import com.miralio.android.uikit.utils.dpToPx
import app.compose.FunctionClickListener
import app.compose.LayoutAdjuster
import app.compose.MaxWidthView
import app.density.DensityUtils
import app.di8.TypedDispatcher
import app.digest.DigestVisitor
import app.fs.CleanupThread
import app.fs.Timeout
import app.http.HttpUtils
import app.image.core.DiskCache
import app.indicator.IndicatorMath
import app.integrity.IntegrityServiceBinder
import app.integrity.IntegrityServiceProxy
import app.integrity.IntegrityServiceStub
import app.lazy.SafeException
import app.loader.Loader
import app.loader.LoaderFactory
import app.loader.LoaderKey
import app.loader.ResultListener
import app.network.cookie.QueuedErrorInterceptor
import app.network2.DnsResolver
import app.observer.ResponseFetcher
import app.operation.OperationButton
import app.operation.OperationButtonBinding
import app.operation.OperationButtonInflater
import app.thread.pool.ThreadPool
import app.service.ServiceInfo2
import app.services.ServiceInfoResolver
import app.services.ServiceKeys
import app.services.ServiceRegistry
import app.tabs.TabColorProvider
import app.tabs2.ViewVisibilityCallback
import app.threading.ExecutorHolder
import app.ui.button.ButtonSize3
import app.ui.button.ButtonType2
import ui.colors.ThemeColors
import app.ui.text.TabOptions
import com.miralio.android.pa.R
import com.miralio.android.pa.R.id as IdResources
import com.miralio.android.uikit.widgets.buttons.IconButton
import com.miralio.commons.ui.xml.widgets.LazyLinearLayout
import com.miralio.createnew.impl.presentation.flow.NewAccountFragmentFlow
import com.google.android.material.tabs.TabLayout
import functions.Dispatcher
import functions.HttpClientBuilder
import java.io.File
import java.io.InputStream
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.collections.n0_2
import quanetra.QuaneTra
import com.miralio.android.uikit.utils.tint

class CreateNewAccountFactory : OperationButtonInflater, ServiceInfoResolver, TabColorProvider, IntegrityServiceBinder, DiskCache, ResultListener {

    override fun write(digest: DigestVisitor, dispatcher: TypedDispatcher) {
    }

    /**
     * Fills the divider and secondary text colours from the tab options for the key s. It then
     * sets chartColor to a three-way comparison: 0 when both colours are 0, -1 when the divider
     * value is greater or equal, and 1 otherwise. For example, divider 0 and secondary 5 gives 1.
     */
    override fun themeColors(context: Context, s: String, options: TabOptions): ThemeColors {
        val colors = ThemeColors()
        colors.dividerColor = options.dividerColorFor(context, s)
        val secondaryColor = options.secondaryColorFor(context, s, true)
        colors.secondaryTextColor = secondaryColor

        val dim = colors.dividerColor
        val contrast = if (dim == 0 && secondaryColor == 0) {
            0
        } else {
            if (dim >= secondaryColor) {
                -1
            } else {
                1
            }
        }
        colors.chartColor = contrast

        return colors
    }

    /**
     * A null binder gives null. Otherwise, if the binder returns the in-process stub for the
     * integrity-service descriptor, that stub is used; any other binder is wrapped in a proxy that
     * carries the same descriptor.
     */
    override fun asIntegrityService(binder: IBinder?): Any? {
        val descriptor = "com.google.android.play.core.integrity.protocol.IIntegrityService"

        if (binder == null) return null

        val iface_ = binder.queryLocalInterface(descriptor)
        return if (iface_ is IntegrityServiceStub) {
            iface_
        } else {
            IntegrityServiceProxy(binder, descriptor, 4)
        }
    }

    override fun fileFor(digest: DigestVisitor): File? = null

    /**
     * Prefers the info stored under the primary key and falls back to the fallback key. It yields
     * null when neither key is present.
     */
    override fun resolveServiceInfo(registry: ServiceRegistry): ServiceInfo2? {
        val info = registry.get(ServiceKeys.PRIMARY_KEY) as ServiceInfo2?
        if (info != null) return info

        return registry.get(ServiceKeys.FALLBACK_KEY) as ServiceInfo2?
    }

    /**
     * The arguments hold the entry option under "ENTRY_OPTION_KEY", so the fragment must read it
     * back with that same key.
     */
    fun createNewAccountFlow(
        entryOption: CreateNewAccountEnterOption
    ): NewAccountFragmentFlow {
        val flow = NewAccountFragmentFlow()
        flow.arguments = createBundle(Pair("ENTRY_OPTION_KEY", entryOption))
        return flow
    }

    fun isEnabled(): Boolean = false

    /**
     * Only length is used: the form state moves to (length, 0), and center and interpolation are
     * ignored.
     */
    fun moveCursor(length: Float, center: Float, interpolation: Float, v: FormState) {
        v.moveTo(length, 0f)
    }

    /**
     * Clears the layout first, so a repeat call replaces the buttons rather than appending to
     * them. A single button gets its own layout; any other count, including zero, goes through the
     * divider path.
     */
    fun populateOperationButtons(
        operationButtons: List<OperationButton>,
        linearLayout: LazyLinearLayout,
        onButtonClicked: (OperationButton) -> Unit
    ) {
        linearLayout.removeAllViews()

        when {
            // A lone button sits at the start of the row. Its label may grow to any width, wraps
            // its content and gets an 8dp top margin, and the row gains a 16dp start margin.
            operationButtons.size == 1 -> {
                val binding = inflateOperationButton(
                    operationButton = operationButtons.first(),
                    group = linearLayout,
                    function = onButtonClicked
                )

                val rootView = binding.root
                val actionButtonText = binding.actionButtonText
                // Integer.MAX_VALUE lifts the width cap so the single label is not cut short.
                actionButtonText.maxWidth = Integer.MAX_VALUE
                // Copying into new LinearLayout params keeps the existing margins while allowing a
                // gravity to be set.
                val buttonTextLayoutParams = LinearLayout.LayoutParams(actionButtonText.layoutParams)

                // Only the top margin changes; the other margins are kept.
                val topMargin = rootView.dpToPx(8)
                val marginStart = buttonTextLayoutParams.marginStart
                val marginEnd = buttonTextLayoutParams.marginEnd
                val bottomMargin = buttonTextLayoutParams.bottomMargin
                buttonTextLayoutParams.marginStart = marginStart
                buttonTextLayoutParams.topMargin = topMargin
                buttonTextLayoutParams.marginEnd = marginEnd
                buttonTextLayoutParams.bottomMargin = bottomMargin
                buttonTextLayoutParams.gravity = Gravity.START

                buttonTextLayoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
                actionButtonText.layoutParams = buttonTextLayoutParams

                linearLayout.gravity = Gravity.START
                val layoutParams = linearLayout.layoutParams as ViewGroup.MarginLayoutParams
                // Only the start margin changes; the other margins are kept.
                val layoutStart = linearLayout.dpToPx(16)
                val layoutTop = layoutParams.topMargin
                val layoutEnd = layoutParams.marginEnd
                val layoutBottom = layoutParams.bottomMargin
                layoutParams.marginStart = layoutStart
                layoutParams.topMargin = layoutTop
                layoutParams.marginEnd = layoutEnd
                layoutParams.bottomMargin = layoutBottom
                linearLayout.layoutParams = layoutParams

                linearLayout.addView(rootView)
            }
            else -> {
                // The sequence is lazy: each inflation and LayoutAdjuster call runs only when
                // toList pulls that item, in list order.
                val inflated = operationButtons.asSequence()
                    .map {
                        inflateOperationButton(
                            operationButton = it,
                            group = linearLayout,
                            function = onButtonClicked
                        )
                    }
                val roots = inflated
                    .onEach(LayoutAdjuster(linearLayout, 0))
                    .map { it.root }
                    .toList()

                val divider = MaxWidthView(linearLayout.context, 0)
                divider.layoutParams = LinearLayout.LayoutParams(
                    0,
                    divider.dpToPx(1),
                    1f
                )

                // Puts a 1dp-high, weight-1 divider between neighbouring buttons but not after the
                // last one. Three buttons give 5 views: b0, d, b1, d, b2. An empty list gives no
                // views.
                linearLayout.setViewsWithTheirLayoutParams(
                    roots.flatMapIndexed { index, item ->
                        buildList<View> {
                            add(item)
                            if (index != roots.lastIndex) {
                                add(MaxWidthView(linearLayout.context, 0).apply {
                                    layoutParams = LinearLayout.LayoutParams(
                                        0,
                                        divider.dpToPx(1),
                                        1f
                                    )
                                })
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * Moves the indicator between two tabs. The left and right edges are each interpolated by
     * fraction from the current tab's bounds toward the next tab's bounds, while top and bottom
     * keep their current values. A null view on either side contributes an empty rect, whose edges
     * are 0.
     */
    fun updateIndicatorBounds(layout: TabLayout, view: View?, nextView: View?, fraction: Float, drawable: Drawable) {
        val startBounds = getTabBounds(layout, view)
        val endBounds = getTabBounds(layout, nextView)

        val li = IndicatorMath.interpolate(startBounds.left.toInt(), fraction, endBounds.left.toInt())
        val ri = IndicatorMath.interpolate(startBounds.right.toInt(), fraction, endBounds.right.toInt())

        drawable.setBounds(li, drawable.bounds.top, ri, drawable.bounds.bottom)
    }

    /**
     * Gets a loader from LoaderKey to InputStream from the factory and wraps it in a
     * ResponseFetcher.
     */
    override fun createLoader(factory: LoaderFactory): Loader = factory.create(
        LoaderKey::class.java,
        InputStream::class.java
    ).let {
        ResponseFetcher(it)
    }

    companion object {

        /**
         * Placeholder account: every amount is zero, the currency is USD, leverage is 200 within
         * 0..2000, createdDate is the moment of the call, and text fields are "fake" or empty.
         */
        fun createFakeSymbolInfo()= AccountModel(
            id = "fake",
            number = "fake",
            balance = 0.0,
            equity = 0.0,
            margin = 0.0,
            freeMargin = 0.0,
            profit = 0.0,
            credit = 0.0,
            login = "",
            isReadOnly = false,
            currency = "USD",
            status = AccountStatus.Undefined,
            serverName = "",
            hasIndividualPassword = false,
            type = AccountType.Standard,
            amountBeforeCorrection = null,
            platform = Platform.MT4,
            group = "mt4_mini_trial_vc",
            leverage = Leverage(200),
            leverageMin = Leverage(0),
            leverageMax = Leverage(2000),
            createdDate = Date(),
            server = Server("", "", ""),
            request = n0_2.d,
            agentId = "",
            namedProduct = "",
            balanceVolume = 0,
            netPLRefundableAmount = 0.0,
            cid = "",
            customCymeNex = CustomCymeNex(false, 0.0, 0.0, 0),
            executionMode = AccountExecutionMode.UNKNOWN,
        )

        /**
         * Needs a non-zero timeoutNanos or hasDeadline set; with neither it throws AssertionError.
         * The first call creates the sentinel head and starts the daemon watchdog thread, so later
         * calls only insert.
         */
        fun scheduleTimeout(node: Timeout, timeoutNanos: Long, hasDeadline: Boolean) {
            if (Timeout.head == null) {
                Timeout.head = Timeout()
                CleanupThread("Okio Watchdog").apply {
                    isDaemon = true
                }.start()
            }

            val now = System.nanoTime()
            when {
                // With both set, the earlier end wins. With now 1000, timeout 500 and a deadline
                // at 1300, min(500, 300) = 300 gives a deadline of 1300.
                timeoutNanos != 0L && hasDeadline -> {
                    node.deadlineNanos = now + minOf(
                        timeoutNanos,
                        node.deadlineNanoTime() - now
                    )
                }
                timeoutNanos != 0L -> {
                    node.deadlineNanos = now + timeoutNanos
                }
                hasDeadline -> {
                    node.deadlineNanos = node.deadlineNanoTime()
                }
                else -> throw AssertionError()
            }

            // Orders by remaining time (deadline minus now) rather than raw nanoTime values, which
            // keeps the order correct when nanoTime values wrap.
            val remainingNanos = node.deadlineNanos - now
            // Find the insertion point that keeps the queue sorted by remaining time.
            var prev = Timeout.head!!
            while (true) {
                val next = prev.next ?: break
                // The strict less-than places a node after existing ones with equal remaining
                // time, so equal deadlines fire in insertion order.
                if (remainingNanos < next.deadlineNanos - now) {
                    break
                }
                prev = prev.next!!
            }
            node.next = prev.next
            prev.next = node
            // Only a new front node changes how long the watchdog must wait, so only then is it
            // signalled to re-arm its wait.
            if (prev === Timeout.head) {
                Timeout.condition.signal()
            }
        }

        @Throws(InterruptedException::class)
        fun awaitNextTimeout(): Timeout? {
            val head = Timeout.head!!
            val next = head.next
            if (next == null) {
                val startNanos = System.nanoTime()
                Timeout.condition.await(Timeout.awaitMillis, TimeUnit.MILLISECONDS)
                // The queue is read again after waking, since scheduleTimeout may have inserted a
                // node meanwhile. The elapsed-time check keeps an early wake-up from counting as a
                // full idle period.
                return if ((Timeout.head!!).next == null && System.nanoTime() - startNanos >= Timeout.awaitThresholdNanos) {
                    Timeout.head
                } else {
                    null
                }
            }

            val awaitNanos = next.deadlineNanos - System.nanoTime()
            // Not yet due: waits up to the remaining time and returns null, since a signal may
            // have put an earlier node in front meanwhile.
            if (awaitNanos > 0L) {
                Timeout.condition.await(awaitNanos, TimeUnit.NANOSECONDS)
                return null
            }
            (Timeout.head!!).next = next.next
            next.next = null
            next.state = 2
            return next
        }

        /**
         * A null view gives an empty RectF. When layout.G is set or the view is not a
         * ViewVisibilityCallback, the whole view bounds are returned.
         */
        fun getTabBounds(layout: TabLayout, view: View?): RectF {
            if (view == null) return RectF()

            if (layout.G || view !is ViewVisibilityCallback) {
                return RectF(view.left.toFloat(), view.top.toFloat(), view.right.toFloat(), view.bottom.toFloat())
            }

            // Bounds of the tab content, at least minContentWidth dp wide, centred in the tab.
            val minContentWidth = 24
            val tabView = view as ViewVisibilityCallback
            val width = tabView.contentWidth
            val height = tabView.contentHeight
            val ceil = DensityUtils.dpToPx(tabView.context, minContentWidth).toInt()
            // Content narrower than 24dp is widened. Taking 24dp as 48px, a tab spanning 100..300
            // with content 40px wide gives centerX 200 and half 24, so left 176 and right 224.
            // Integer halving drops odd pixels: a width of 49 yields 48.
            val maxWidth = if (width < ceil) ceil else width

            val centerX = (tabView.right + tabView.left) / 2
            val centerY = (tabView.bottom + tabView.top) / 2

            val halfWidth = maxWidth / 2
            val startY = centerY - height / 2
            val endY = centerX / 2 + centerY

            return RectF((centerX - halfWidth).toFloat(), startY.toFloat(), (halfWidth + centerX).toFloat(), endY.toFloat())
        }

        /**
         * threadPool must be an ExecutorHolder, or the cast throws ClassCastException; calls then
         * run on its executor. The builder follows HTTP and SSL redirects, retries on failure,
         * uses 30-second connect and read timeouts and a custom DNS resolver.
         */
        fun createHttpClient(threadPool: ThreadPool, quaneTra: QuaneTra): HttpClientBuilder {
            return HttpClientBuilder().also { builder ->
                val dispatcher = Dispatcher(
                    (threadPool as ExecutorHolder).executor
                )
                builder.dispatcher = dispatcher
                builder.addInterceptor(QueuedErrorInterceptor)
                builder.followRedirects = true
                builder.followSslRedirects = true
                builder.retryOnFailure = true
                builder.connectTimeout = HttpUtils.toTimeoutValue("timeout", 30L, TimeUnit.SECONDS)
                builder.readTimeout = HttpUtils.toTimeoutValue("timeout", 30L, TimeUnit.SECONDS)
                builder.dns(DnsResolver())

                quaneTra.debugMenu::class.java
            }
        }

        /**
         * Inflates without a parent, so the root has no layout params until they are set below. It
         * checks the image, the text and the image container in that order, and missingId names
         * the first one absent. For example, image present but text absent reports
         * actionButtonText in the NullPointerException.
         */
        fun inflateOperationButton(operationButton: OperationButton, group: ViewGroup, function: (OperationButton) -> Unit): OperationButtonBinding {
            val context = group.context
            val rootView = LayoutInflater.from(context).inflate(
                R.layout.item_account_operation_button,
                null as ViewGroup?,
                false
            ) as LinearLayout
            var missingId = IdResources.actionButtonImage
            val actionButtonImage = rootView.findChildView(IdResources.actionButtonImage) as IconButton?
            if (actionButtonImage != null) {
                missingId = IdResources.actionButtonText
                val text = rootView.findChildView(IdResources.actionButtonText) as TextView?
                if (text != null) {
                    missingId = IdResources.imageContainer
                    if (rootView.findChildView(IdResources.imageContainer) as FrameLayout? != null) {
                        val binding = OperationButtonBinding(
                            rootView,
                            rootView,
                            actionButtonImage,
                            text,
                        )

                        rootView.layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT, 0f
                        )

                        val iconRes = operationButton.iconRes()
                        val tint = operationButton.tintColor(context)
                        actionButtonImage.setIcon(Drawable(context, iconRes).tint(tint))
                        actionButtonImage.icon?.setTint(operationButton.tintColor(context))
                        // Only ordinals 0 and 1 are handled, mapped to primary and secondary round
                        // buttons; any other type throws SafeException.
                        val buttonType = when (operationButton.type.ordinal) {
                            0 -> ButtonType2.PRIMARY_ROUND
                            1 -> ButtonType2.SECONDARY_ROUND
                            else -> throw SafeException(0)
                        }
                        actionButtonImage.type = buttonType

                        actionButtonImage.size = ButtonSize3.LARGE

                        val padding = context.dpToPx(10)
                        actionButtonImage.setPadding(padding, padding, padding, padding)

                        // Both the icon and the whole row call function with this button, so a tap
                        // anywhere on the item is delivered.
                        actionButtonImage.setOnClickListener(FunctionClickListener(function, operationButton, 0))
                        rootView.setOnClickListener(FunctionClickListener(function, operationButton, 1))
                        binding.actionButtonText.text = context.getString(operationButton.textRes())
                        return binding
                    }
                }
            }

            val resourceName = rootView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
