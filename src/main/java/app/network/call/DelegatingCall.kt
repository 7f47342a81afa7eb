/*
 * Wraps another Call and forwards isCanceled, cancel, execute and request to it unchanged in every
 * kind. The kinds differ only in how enqueue wraps the callback and in what clone rebuilds. The
 * private constructor lets each public constructor fix kind at 0, 1 or 2, together with the
 * matching owner type stored in executor. The casts in clone rely on that pairing.
 */
package app.network.call

import app.auth3.TaggedHolder
import app.di8.InAppMessagingAdapter
import app.flow5.CallbackForwarder
import app.popup.RalroRexBinder
import market.network.MarketCallAdapterFactory
import java.util.concurrent.Executor

class DelegatingCall private constructor(
    val executor: Any,
    val delegate: Call,
    val kind: Int
) : Call {

    constructor(executor: Executor, delegate: Call) : this(executor, delegate, 0)

    constructor(factory: CallAdapterFactory, delegate: Call) : this(factory, delegate, 1)

    constructor(factory: MarketCallAdapterFactory, delegate: Call) : this(factory, delegate, 2)

    override fun isCanceled(): Boolean {
        when (this.kind) {
            0 -> {
                return delegate.isCanceled()
            }

            1 -> {
                return delegate.isCanceled()
            }

            else -> {
                return delegate.isCanceled()
            }
        }
    }

    override fun cancel() {
        when (this.kind) {
            0 -> delegate.cancel()
            1 -> delegate.cancel()
            else -> delegate.cancel()
        }
    }

    /**
     * Clones only the delegate and rebuilds the wrapper through the constructor that matches kind,
     * so the copy keeps the same kind and owner. For example, a kind 1 wrapper yields a new kind 1
     * wrapper around delegate.clone() with the same CallAdapterFactory.
     */
    override fun clone(): Call {
        when (this.kind) {
            0 -> {
                val executor = executor as Executor
                val clone = delegate.clone()
                return DelegatingCall(executor, clone)
            }

            1 -> {
                val factory = executor as CallAdapterFactory
                val clone = delegate.clone()
                return DelegatingCall(factory, clone)
            }

            else -> {
                val factory = executor as MarketCallAdapterFactory
                val clone = delegate.clone()
                return DelegatingCall(factory, clone)
            }
        }
    }

    override fun execute(): ApiResponse {
        when (this.kind) {
            0 -> {
                return delegate.execute()
            }

            1 -> {
                return delegate.execute()
            }

            else -> {
                val result = delegate.execute()
                return result
            }
        }
    }

    /**
     * The caller's callback is never handed to the delegate directly. Each kind wraps it in a
     * different object that also receives this wrapper, and the delegate is enqueued with that
     * object.
     */
    override fun enqueue(callback: FlowEmitter) {
        when (this.kind) {
            0 -> {
                val wrapper = CallbackForwarder(this, callback, false, 2)
                delegate.enqueue(wrapper)
            }

            1 -> {
                val inAppCallback = InAppMessagingAdapter(callback, this)
                delegate.enqueue(inAppCallback)
            }

            else -> {
                val holder = TaggedHolder(13, callback, this)
                delegate.enqueue(holder)
            }
        }
    }

    override fun request(): RalroRexBinder {
        when (this.kind) {
            0 -> {
                return delegate.request()
            }

            1 -> {
                return delegate.request()
            }

            else -> {
                return delegate.request()
            }
        }
    }
}
