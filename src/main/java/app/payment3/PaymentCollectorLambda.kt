/*
 * Collects values from the payment screen's flows as a suspend lambda whose mode picks the action:
 * install a URL interceptor, launch the document creator, show a dialog or snackbar, post a
 * redirect, or run a script in the web view. invoke casts the emitted value to the type its mode
 * expects. create copies the lambda with the same fragment and mode and stores the value in
 * argument, and invokeSuspend then acts on that copy without suspending. Each invoke works on a
 * fresh instance, so one emission's value never leaks into the next.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.payment3

import kotlin.coroutines.jvm.internal.SuspendLambda
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.view.PaymentFragment
import app.mfp.MfpUrl
import app.payment.redirect.PostRedirect
import model.Destination
import app.theme5.Labeled
import yy1.Continuation

/**
 * Collector for the payment screen's flows; [mode] selects which flow value is handled.
 */
@Suppress("UNCHECKED_CAST")
class PaymentCollectorLambda(
    val fragment: PaymentFragment,
    completion: Continuation<Any?>?,
    val mode: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set only by create and read in invokeSuspend, which casts it for the mode.
     */
    var argument: Any? = null

    /**
     * Modes above 4 all become mode 5, which runs the same else branch.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (mode) {
            0 -> {
                val lambda = PaymentCollectorLambda(fragment, completion as Continuation<Any?>, 0)
                lambda.argument = value
                return lambda as Continuation<Unit>
            }
            1 -> {
                val lambda = PaymentCollectorLambda(fragment, completion as Continuation<Any?>, 1)
                lambda.argument = value
                return lambda as Continuation<Unit>
            }
            2 -> {
                val lambda = PaymentCollectorLambda(fragment, completion as Continuation<Any?>, 2)
                lambda.argument = value
                return lambda as Continuation<Unit>
            }
            3 -> {
                val lambda = PaymentCollectorLambda(fragment, completion as Continuation<Any?>, 3)
                lambda.argument = value
                return lambda as Continuation<Unit>
            }
            4 -> {
                val lambda = PaymentCollectorLambda(fragment, completion as Continuation<Any?>, 4)
                lambda.argument = value
                return lambda as Continuation<Unit>
            }
            else -> {
                val lambda = PaymentCollectorLambda(fragment, completion as Continuation<Any?>, 5)
                lambda.argument = value
                return lambda as Continuation<Unit>
            }
        }
    }

    /**
     * p1 is the emitted value and p2 the continuation. A flow emitting another type fails the cast
     * with ClassCastException; for example, mode 4 needs a PostRedirect.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (mode) {
            0 -> (create(p1 as MfpUrl, p2 as Continuation<*>) as PaymentCollectorLambda).invokeSuspend(Unit)
            1 -> (create(p1 as String, p2 as Continuation<*>) as PaymentCollectorLambda).invokeSuspend(Unit)
            2 -> (create(p1 as Labeled, p2 as Continuation<*>) as PaymentCollectorLambda).invokeSuspend(Unit)
            3 -> (create(p1 as Labeled, p2 as Continuation<*>) as PaymentCollectorLambda).invokeSuspend(Unit)
            4 -> (create(p1 as PostRedirect, p2 as Continuation<*>) as PaymentCollectorLambda).invokeSuspend(Unit)
            else -> (create(p1 as String, p2 as Continuation<*>) as PaymentCollectorLambda).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (mode) {
            0 -> {
                val settings = argument as MfpUrl
                val browser = fragment.viewModel.browser
                // Replaces any earlier interceptor, so the latest MfpUrl's callbackUrl is the one
                // used for matching.
                val interceptor = PaymentUrlInterceptor(fragment, settings)
                browser.client.urlInterceptor = interceptor
                return Unit
            }
            1 -> {
                val input = argument as String
                // Launch failures are logged and swallowed so the collector keeps running.
                try {
                    fragment.documentLauncher.launch(input)
                } catch (e: Throwable) {
                    fragment.logger.error("Could not launch", e)
                }
                return Unit
            }
            2 -> {
                val text = argument as Labeled
                // requireActivity throws if the fragment is detached, and the exception propagates
                // out of the collector.
                val activity = fragment.requireActivity()
                fragment.showMessageDialog(null, text.resolve(activity), null)
                return Unit
            }
            3 -> {
                val text = argument as Labeled
                val activity = fragment.requireActivity()
                fragment.showSnackbar(text.resolve(activity), Destination.BOTTOM, null)
                return Unit
            }
            4 -> {
                val redirect = argument as PostRedirect
                // Loads the redirect URL in the web view as a POST request with the given body.
                fragment.viewModel.browser.webView.postUrl(redirect.url, redirect.postBody)
                return Unit
            }
            else -> {
                val script = argument as String
                // The script's result is delivered to PaymentResultCallback.
                fragment.viewModel.browser.webView.evaluateJavascript(script, PaymentResultCallback(fragment))
                return Unit
            }
        }
    }
}
