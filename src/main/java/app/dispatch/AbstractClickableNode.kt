/*
 * Implements a clickable node that turns pointer and key input into press and hover interactions
 * on an optional InteractionStream, publishes click semantics, and delegates focus, indication and
 * subclass pointer handling to child nodes. Subclasses supply createIndicationNode, isClickKey and
 * onClickKey. update() takes new parameters and compares each one with its stored field, so it
 * only re-delegates or invalidates semantics when a value changed. When the caller gives no
 * source, ensureIndication creates a stream and the indication node lazily on the first pointer or
 * key event, and onDetach drops that internal stream again. Reset, stop and detach each close the
 * interactions that were emitted.
 */
package app.dispatch

import android.view.KeyEvent
import android.view.ViewGroup
import android.view.ViewParent
import androidx.collection.MutableLongObjectMap
import androidx.compose.foundation.d_2
import androidx.compose.ui.semantics.SemanticsConfiguration
import app.async.CoroutineLauncher
import app.async.TaskHandle
import app.compose.lambdas.ContainerKeys
import app.interaction.HoverEvent
import app.interaction.HoverExitEvent
import app.interaction.InteractionStream
import app.interaction.PressCancelEvent
import app.interaction.PressEvent
import app.key.KeyEvents
import app.key.KeyInputNode
import app.node.DelegatingModifier
import app.node.ExpansionDefaults
import app.node.LocalReader
import app.node.NodeDelegate
import app.node.NodeHelper
import app.node.PointerInputTarget
import app.node.ReadObserver
import app.node.SemanticsTarget
import app.node.TraversalTarget
import app.pointer.EventPass
import app.pointer.PointerEventInfo
import app.pointer.PointerInputNode
import app.semantics.LabeledAction
import app.semantics.SemanticRole
import app.semantics.SemanticsActionKeys
import app.semantics.SemanticsFlags
import app.semantics.SemanticsHelper
import app.semantics.SemanticsReceiver
import kotlin.jvm.internal.Ref

/**
 * The constructor values are only starting values: update() overwrites every var field in place,
 * so one instance can take new parameters without being rebuilt.
 */
abstract class AbstractClickableNode(
    @JvmField var interactionSource: InteractionStream?,
    @JvmField var indicationFactory: IndicationFactory?,
    @JvmField var focusable: Boolean,
    @JvmField var enabled: Boolean,
    @JvmField var label: String?,
    @JvmField var role: SemanticRole?,
    @JvmField var onClick: () -> Unit,
) : DelegatingModifier(), PointerInputTarget, KeyInputNode, SemanticsTarget, TraversalTarget,
    LocalReader, ReadObserver {

    /**
     * ensureIndication uses this factory instead of indicationFactory whenever focusable is true.
     */
    @JvmField
    var localIndicationFactory: IndicationFactory? = null

    /**
     * createIndicationNode builds this on the first pointer event, and every later pointer event
     * is forwarded to it; onReset resets it too.
     */
    @JvmField
    var delegateNode: PointerInputNode? = null

    /**
     * A non-null value means the node is currently delegated, so update and onDetach undelegate it
     * before they clear the field.
     */
    @JvmField
    var indicationNode: NodeDelegate? = null

    /**
     * The current pointer press: disposeInteractions emits a PressCancelEvent for it, and
     * endPressInteraction launches its release.
     */
    @JvmField
    var pressInteraction: PressEvent? = null

    /**
     * onReset and disposeInteractions emit a HoverExitEvent for this before they clear it.
     */
    @JvmField
    var focusInteraction: HoverEvent? = null

    /**
     * While this job is still active, endPressInteraction cancels it and does not launch a
     * release.
     */
    @JvmField
    var pressJob: TaskHandle? = null

    /**
     * The focus child is delegated only while enabled (in onStart and update), and update passes
     * it the current source each time it runs.
     */
    @JvmField
    val focusChangeHandler = FocusHandlingNode(
        interactionSource,
        0,
        MethodReference(1, this, AbstractClickableNode::class.java, "onFocusChange", "onFocusChange(Z)V", 0, 0),
    )

    /**
     * Open key presses keyed by key id, so a press and a release of the same key pair up and a
     * held key cannot start a second press.
     */
    @JvmField
    val pressedInteractions = MutableLongObjectMap<PressEvent>(6)

    /**
     * Recomputed on every pointer event; key presses use it as the position of their PressEvent.
     */
    @JvmField
    var lastPosition: Long = 0L

    /**
     * The source the caller last passed. It is never replaced by the internally created stream, so
     * null here means any stream in interactionSource belongs to this node.
     */
    @JvmField
    var previousInteractionSource: InteractionStream? = interactionSource

    /**
     * Cached form of previousInteractionSource == null; update compares the two to detect a switch
     * between null and non-null.
     */
    @JvmField
    var interactionSourceMissing = previousInteractionSource == null

    /**
     * Taken from the companion object, so every instance reports the same traversal key.
     */
    @JvmField
    val nodeKey: NodeKey = KEY

    /**
     * Runs from resetState and onStop. The exit is emitted only when both a source and a hover
     * exist, but the hover is cleared either way.
     */
    override fun onReset() {
        val source = interactionSource
        if (source != null) {
            val interaction = focusInteraction
            if (interaction != null) {
                source.tryEmit(HoverExitEvent(interaction))
            }
        }
        focusInteraction = null
        delegateNode?.onReset()
    }

    final override fun isFocusableNode(): Boolean = false

    final override fun onEnvironmentChange() {}

    /**
     * The click action carries label, which may be null. Focus semantics are added only when
     * enabled, and the DISABLED flag otherwise. The subclass hook runs last.
     */
    final override fun applySemantics(receiver: SemanticsReceiver) {
        val role = this.role
        if (role != null) {
            SemanticsHelper.setRole(receiver, role.value)
        }
        val label = this.label
        val action = NodeAction(this, 1)
        val key = SemanticsActionKeys.CLICK
        val value = LabeledAction(label, action)
        val configuration = receiver as SemanticsConfiguration
        configuration.set(key, value)
        if (enabled) {
            focusChangeHandler.applySemantics(receiver)
        } else {
            configuration.set(SemanticsFlags.DISABLED, Unit)
        }
        applyAdditionalSemantics(receiver)
    }

    open fun applyAdditionalSemantics(receiver: SemanticsReceiver) {}

    // True when an ancestor node or an ancestor view asks to delay the pressed state.
    fun isInScrollableContainer(): Boolean {
        val found = Ref.BooleanRef()
        // Ancestor nodes with the scrollable key are checked first; only if that leaves found
        // false does the loop walk the Android view parents, stopping at the first parent that is
        // not a ViewGroup.
        NodeHelper.traverseAncestors(this, ContainerKeys.SCROLLABLE, ActionHandler(1, found))
        if (!found.element) {
            var parent: ViewParent? = NodeHelper.requireView(this).parent
            while (parent != null && parent is ViewGroup) {
                if (parent.shouldDelayChildPressedState()) {
                    return true
                }
                parent = parent.parent
            }
            return false
        }
        return true
    }

    /**
     * Cancels or exits every open interaction on the source, then clears local state even without
     * a source so no stale press or hover remains.
     */
    fun disposeInteractions() {
        val source = interactionSource
        val pressed = pressedInteractions
        if (source != null) {
            val press = pressInteraction
            if (press != null) {
                source.tryEmit(PressCancelEvent(press))
            }
            val hover = focusInteraction
            if (hover != null) {
                source.tryEmit(HoverExitEvent(hover))
            }
            pressed.forEachValue { interaction ->
                source.tryEmit(PressCancelEvent(interaction))
            }
        }
        pressInteraction = null
        focusInteraction = null
        pressed.clear()
    }

    /**
     * With no source, nothing is launched and pressInteraction is left as it is.
     */
    fun endPressInteraction() {
        val source = interactionSource
        if (source != null) {
            val job = pressJob
            if (job != null && job.isActive()) {
                pressJob?.cancel(null)
            } else {
                val press = pressInteraction
                if (press != null) {
                    CoroutineLauncher.launch(coroutineScope(), null, null, PressReleaseLambda(press, source, null, 0), 3)
                }
            }
            pressInteraction = null
        }
    }

    /**
     * Does nothing once an indication node exists or when the chosen factory is null. For example,
     * focusable=false with a non-null indicationFactory and no source first creates a new
     * InteractionStream, then builds the node on it.
     */
    fun ensureIndication() {
        if (indicationNode == null) {
            val factory = if (focusable) localIndicationFactory else indicationFactory
            if (factory != null) {
                if (interactionSource == null) {
                    interactionSource = InteractionStream()
                }
                // The focus handler gets the stream before the indication is created, so both
                // share one source.
                focusChangeHandler.updateInteractionSource(interactionSource)
                val node = factory.create(interactionSource!!)
                delegate(node)
                indicationNode = node
            }
        }
    }

    open fun onAfterAttach() = Unit

    /**
     * A new source first disposes interactions, so the cancel events reach the old stream before
     * the new one is stored. All indication changes collapse into one rebuild at the end.
     */
    fun update(
        interactionSource: InteractionStream?,
        indicationFactory: IndicationFactory?,
        focusable: Boolean,
        enabled: Boolean,
        label: String?,
        role: SemanticRole?,
        onClick: () -> Unit,
    ) {
        var resetIndication = false
        if (previousInteractionSource != interactionSource) {
            disposeInteractions()
            previousInteractionSource = interactionSource
            this.interactionSource = interactionSource
            resetIndication = true
        }
        if (this.indicationFactory != indicationFactory) {
            this.indicationFactory = indicationFactory
            resetIndication = true
        }
        if (this.focusable != focusable) {
            this.focusable = focusable
            if (focusable) {
                requestFocusIfEnabled()
            }
            resetIndication = true
        }
        val handler = focusChangeHandler
        if (this.enabled != enabled) {
            // Disabling also cancels open interactions, so nothing stays pressed or hovered on a
            // disabled node.
            if (enabled) {
                delegate(handler)
            } else {
                undelegate(handler)
                disposeInteractions()
            }
            NodeHelper.invalidateSemantics(this)
            this.enabled = enabled
        }
        if (this.label != label) {
            this.label = label
            NodeHelper.invalidateSemantics(this)
        }
        if (this.role != role) {
            this.role = role
            NodeHelper.invalidateSemantics(this)
        }
        // Replaced on every call, without a comparison.
        this.onClick = onClick
        if (interactionSourceMissing != (previousInteractionSource == null)) {
            interactionSourceMissing = previousInteractionSource == null
            // A source appeared while no indication exists yet: create it now.
            if (!interactionSourceMissing && indicationNode == null) {
                resetIndication = true
            }
        }
        if (resetIndication) {
            val node = indicationNode
            // The rebuild happens only when a node exists or the caller gave a source. Example:
            // moving from source A to null with no node yet sets resetIndication and
            // interactionSourceMissing, but builds nothing; the indication then waits for the next
            // input event.
            if (node != null || !interactionSourceMissing) {
                if (node != null) {
                    undelegate(node)
                }
                indicationNode = null
                ensureIndication()
            }
        }
        // The source may be the internal stream that ensureIndication just created.
        handler.updateInteractionSource(this.interactionSource)
    }

    final override fun isKeyInputEnabled(): Boolean = true

    final override fun requestFocusIfEnabled() {
        if (focusable) {
            NodeHelper.observeReads(this, NodeAction(this, 0))
        }
    }

    final override fun onPreKeyEvent(event: KeyEvent): Boolean = false

    final override fun traverseKey(): Any = nodeKey

    final override fun isTraversable(): Boolean = false

    final override fun boundsExpansion(): Long = ExpansionDefaults.DEFAULT

    final override fun resetState() {
        onReset()
    }

    final override fun isPressHandled(): Boolean = true

    override fun onPointerEvent(pointerEvent: PointerEventInfo, pass: EventPass, bounds: Long) {
        // Pack half of the node's size (its center) as a pair of float bits.
        val halfSize = (bounds shr 33 shl 32) or ((bounds shl 32 shr 33) and 0xffffffffL)
        // Example: halves of 200 and 100 give halfSize halves of 100 and 50, and lastPosition then
        // holds the raw bits of 100f in the high half and 50f in the low half.
        val x = (halfSize shr 32).toInt().toFloat().toRawBits().toLong()
        lastPosition = ((halfSize and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL) or (x shl 32)
        // This runs before the enabled check, so a disabled node still builds its indication on
        // its first pointer input.
        ensureIndication()
        // Only the Main pass starts hover work: event type 4 launches HoverHandler with mode 0,
        // and type 5 with mode 1.
        if (enabled && pass == EventPass.Main) {
            val eventType = pointerEvent.type
            if (eventType == 4) {
                CoroutineLauncher.launch(coroutineScope(), null, null, HoverHandler(this, null, 0), 3)
            } else if (eventType == 5) {
                CoroutineLauncher.launch(coroutineScope(), null, null, HoverHandler(this, null, 1), 3)
            }
        }
        // If createIndicationNode returns null, creation is tried again on every event.
        if (delegateNode == null) {
            val node = createIndicationNode()
            if (node != null) {
                delegate(node)
                delegateNode = node
            }
        }
        delegateNode?.onPointerEvent(pointerEvent, pass, bounds)
    }

    final override fun autoInvalidates(): Boolean = false

    /**
     * The indication is created early only when the caller supplied a source; the focus child is
     * attached only when enabled.
     */
    final override fun onStart() {
        requestFocusIfEnabled()
        if (!interactionSourceMissing) {
            ensureIndication()
        }
        if (enabled) {
            delegate(focusChangeHandler)
        }
    }

    final override fun onStop() {
        onReset()
    }

    final override fun onKeyEvent(event: KeyEvent): Boolean {
        ensureIndication()
        val keyId = KeyEvents.keyOf(event)
        val pressed = pressedInteractions
        // Type 2 with d_2.f true: the first event for a key records a PressEvent at lastPosition
        // and always consumes the event. A repeat for a held key is consumed only when isClickKey
        // accepts it.
        if (enabled && KeyEvents.typeOf(event) == 2 && d_2.f(event)) {
            val pressStarted: Boolean
            if (!pressed.containsKey(keyId)) {
                val interaction = PressEvent(lastPosition)
                pressed[keyId] = interaction
                if (interactionSource != null) {
                    CoroutineLauncher.launch(coroutineScope(), null, null, KeyPressLambda(this, interaction, null, 1), 3)
                }
                pressStarted = true
            } else {
                pressStarted = false
            }
            if (!isClickKey(event) && !pressStarted) {
                return false
            }
        } else {
            // Type 1 ends a press: a recorded press is removed, released on the source if there is
            // one, and onClickKey runs. A release with no recorded press is not consumed.
            if (!enabled || KeyEvents.typeOf(event) != 1 || !d_2.f(event)) {
                return false
            }
            val interaction = pressed.remove(keyId)
            if (interaction != null) {
                if (interactionSource != null) {
                    CoroutineLauncher.launch(coroutineScope(), null, null, KeyPressLambda(this, interaction, null, 2), 3)
                }
                onClickKey(event)
            }
            if (interaction == null) {
                return false
            }
        }
        return true
    }

    /**
     * Drops the interaction source only when this node created it, so a later attach starts fresh,
     * and removes the indication node.
     */
    final override fun onDetach() {
        disposeInteractions()
        if (previousInteractionSource == null) {
            interactionSource = null
        }
        val node = indicationNode
        if (node != null) {
            undelegate(node)
        }
        indicationNode = null
    }

    /**
     * May return null to skip the delegate. isClickKey decides whether a repeated key-down is
     * consumed, and onClickKey runs when a recorded key press is released.
     */
    abstract fun createIndicationNode(): PointerInputNode?

    abstract fun isClickKey(event: KeyEvent): Boolean

    abstract fun onClickKey(event: KeyEvent)

    companion object {
        @JvmField
        val KEY = NodeKey()
    }
}
