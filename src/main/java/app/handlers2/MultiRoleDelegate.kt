/*
 * Gathers several unrelated roles in one class: a renderer that writes declaration headers, a
 * forwarding observer, a chart and dialog helper, and builders for analytics events, settings rows
 * and crash reports. Each secondary constructor pairs one dependency with a fixed kind code, and
 * each method casts `target` to the type its role needs, so calling a method that does not match
 * the instance's target ends in a ClassCastException. The rendering methods share one
 * DescriptorPrinter target and append to a caller-supplied StringBuilder; the visitor callbacks
 * route to `renderFunction` and `renderAccessor`. Only the observer callbacks and the
 * default-target factory branch on `kind`.
 */
package app.handlers2

import accountmodels.UiAccountModel
import accounts.Account
import com.miralio.android.pa.api.model.ServerType
import analytics4.Event
import appanalytics.AppAnalytics
import appanalytics.DepositOrigin
import badges.NoOrdersBadge
import com.miralio.features.performance.api.domain.models.BenefitType
import bollinger.BollingerComponent
import bridge.EventBridge
import builtins.BuiltInNames
import builtins.BuiltInTypes
import calendar.CalendarNavigator
import charttoolbar.ToolbarAction
import charttoolbar.ToolbarLayout
import closing.CloseHandler
import compat.ContextCompatHelper
import counters.CounterState
import credentials.CredentialErrors
import datetime.DateFormatter
import datetime.DateFormatterBuilder
import dates.DateStorage
import descriptorchecks.ClassChecks
import descriptorimpl.ClassConstructor
import descriptorimpl.ClassDeclaration
import descriptorimpl.FunctionDeclarationImpl
import descriptorimpl.PropertyAccessor
import descriptorimpl.PropertyDeclarationImpl
import descriptorimpl.PropertyGetter
import descriptorimpl.PropertySetter
import descriptors.DeclarationKind
import descriptors.DescriptorVisitor
import descriptors.FunctionDeclaration
import descriptors.InheritanceModality
import descriptors.TypeAliasDeclaration
import disposablehelpers.DisposableSlots
import disposables.DisposableResource
import dividends.DividendAccountsUseCase
import dividends.DividendAccountsUseCaseImpl
import experiments.Experiment
import app.flow11.ExperimentManager
import exposure.Exposure
import handling.EventHandler
import infodialogs.InfoDialogFactory
import injection.FieldInjector
import json.JsonConverter
import labelformat.LabelFormatter
import logging.LoggingServices
import maybeops.ForwardingMaybeObserver
import monthlabels.MonthLabelItem
import naming.SpecialDeclarationNames
import observers.CompletionObserver
import observers.MaybeResultObserver
import observers.SingleResultObserver
import orders.AccountOrders
import palette.AccentColors
import palette.SecondaryColors
import permissions.PermissionCallback
import recaptcha.RecaptchaSession
import recaptchaclient.RecaptchaClientFactory
import renderer.AccessorRenderingPolicy
import renderer.DescriptorPrinter
import renderer.RendererCallbacks
import renderer.RendererModifier
import renderer.RendererOptions
import renderer.RendererTypeCallback
import resolveutil.CompanionChecks
import securityclicks.SecurityOptionClick
import securityoptions.SecurityOption
import serialization.SerialFormat
import sessions.EndAllSessionsExceptCurrentApi
import settingsrows.SettingsRows
import storage.Repository
import symbols.SymbolNormalizer
import textsources.TextSources
import tracking.TrackedEvent
import trailing.TrailingIcon
import validation.ValidationResponse

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.webkit.PermissionRequest

import androidx.fragment.app.Fragment

import com.miralio.android.pa.R
import com.miralio.features.info.impl.InformationBottomSheetDialogFragment
import com.miralio.features.kyc.impl.presentation.wizard.views.KycWizardFragment
import com.miralio.features.terminal.impl.presentation.chart.layers.settings.views.BollingerFragment

import io.sentry.SentryStackTraceFactory
import io.sentry.exception.ExceptionMechanismException
import io.sentry.hints.i_2
import io.sentry.protocol.Mechanism
import io.sentry.protocol.SentryException
import io.sentry.protocol.SentryStackFrame
import io.sentry.protocol.SentryStackTrace

import java.io.File
import java.io.IOException
import java.util.ArrayDeque
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.atomic.AtomicInteger

/**
 * Bundles several small roles into one class; [kind] selects the role and [target] holds
 * the dependency that role works on.
 */
class MultiRoleDelegate(
    val kind: Int,
    val target: Any?,
) :
    DescriptorVisitor<Unit, StringBuilder>,
    CloseHandler,
    SingleResultObserver<Any?>,
    MaybeResultObserver<Any?>,
    FieldInjector,
    LabelFormatter,
    PermissionCallback {

    /**
     * Static helpers that read no instance state, plus the factory that supplies targets for the
     * kind-only constructor.
     */
    companion object {
        @JvmStatic
        fun getSentryException(
            throwable: Throwable,
            mechanism: Mechanism?,
            threadId: Long?,
            frames: List<SentryStackFrame>?,
            snapshot: Boolean,
        ): SentryException {
            // Strips the package prefix from the class name for the reported type and keeps the
            // package as the module. For example, `java.io.IOException` gives type "IOException"
            // and module "java.io", and a nested class `a.b.Outer$Inner` gives type "Outer$Inner".
            // A class without a package keeps its full name and gets a null module.
            val exceptionPackage = throwable.javaClass.getPackage()
            var name = throwable.javaClass.name
            val exception = SentryException()
            val message = throwable.message
            if (exceptionPackage != null) {
                name = name.replace(exceptionPackage.name + ".", "")
            }
            val module = if (exceptionPackage != null) exceptionPackage.name else null
            // A stack trace is attached only when frames are non-null and non-empty, so the
            // snapshot flag is dropped when there are no frames.
            if (frames != null && !frames.isEmpty()) {
                val stackTrace = SentryStackTrace(frames)
                if (snapshot) {
                    stackTrace.snapshot = true
                }
                exception.stacktrace = stackTrace
            }
            exception.threadId = threadId
            exception.type = name
            exception.mechanism = mechanism
            exception.module = module
            exception.value = message
            return exception
        }

        @JvmStatic
        fun toCredentialErrors(response: ValidationResponse): CredentialErrors? {
            // Returns null when the response has no error list or when neither the "email" nor the
            // "password" field has an error. Errors for other fields are ignored, and associateBy
            // keeps the last error when one field repeats.
            val errors = response.errors() ?: return null
            val errorsByField = errors.associateBy { it.field() }
            val emailError = errorsByField["email"]
            val passwordError = errorsByField["password"]
            if (emailError == null && passwordError == null) {
                return null
            }
            // An error that has no message still yields the text "Error". For example, an email
            // error with a null message and no password error gives CredentialErrors("Error",
            // null).
            val emailMessage = if (emailError != null) emailError.message() ?: "Error" else null
            val passwordMessage = if (passwordError != null) passwordError.message() ?: "Error" else null
            return CredentialErrors(emailMessage, passwordMessage)
        }

        /**
         * Supplies the target for the kind-only constructor. Kind 15 gets the seven default
         * toolbar actions in the order that mergeToolbarActions appends them, kind 20 gets a
         * counter starting at zero, and every other kind gets an empty list.
         */
        private fun createDefaultTarget(kind: Int): Any =
            when (kind) {
                15 ->
                    listOf(
                        ToolbarAction.PriceAlerts,
                        ToolbarAction.Maximize,
                        ToolbarAction.Settings,
                        ToolbarAction.Favorites,
                        ToolbarAction.Calculator,
                        ToolbarAction.Analytics,
                        ToolbarAction.Specifications,
                    )
                20 -> CounterState(0)
                // The "LLLL yyyy" pattern uses the locale in effect when the instance is built, so
                // a later locale change does not affect labels from this formatter.
                24 -> {
                    val formatterBuilder = DateFormatterBuilder()
                    formatterBuilder.appendPattern("LLLL yyyy")
                    formatterBuilder.toFormatter(Locale.getDefault())
                }
                else -> ArrayList<Any?>()
            }
    }

    /**
     * Chooses how a getter or setter is printed from the printer's accessor policy. Ordinal 0
     * writes the modifiers followed by, for example, "setter for " and the owning property.
     * Ordinal 1 prints the accessor like an ordinary function, and ordinal 2 writes nothing,
     * leaving the builder unchanged.
     */
    fun renderAccessor(descriptor: PropertyAccessor, builder: StringBuilder, accessorType: String) {
        val printer = target as DescriptorPrinter
        val options = printer.options
        val policy =
            options.propertyAccessorPolicyOption.getValue(options, RendererOptions.PROPERTIES[32]) as AccessorRenderingPolicy
        when (policy.ordinal) {
            0 -> {
                printer.renderMemberModifiers(descriptor, builder)
                builder.append(accessorType + " for ")
                DescriptorPrinter.renderProperty(printer, descriptor.correspondingProperty, builder)
            }
            1 -> renderFunction(descriptor, builder)
            2 -> {}
            else -> throw NoWhenBranchMatchedException()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(value: Any?) {
        when (kind) {
            11 -> (target as CompletionObserver).onComplete()
            else -> ((target as ForwardingMaybeObserver).downstream as MaybeResultObserver<Any?>).onSuccess(value)
        }
    }

    /**
     * Kind 11 hands the disposable straight to the completion observer. Other kinds store it on
     * the forwarding observer through setOnce, so only the first disposable is kept there.
     */
    override fun onSubscribe(disposable: DisposableResource) {
        when (kind) {
            11 -> (target as CompletionObserver).onSubscribe(disposable)
            else -> DisposableSlots.setOnce(target as ForwardingMaybeObserver, disposable)
        }
    }

    /**
     * Renders a constructor header in a fixed order: annotations, visibility, member kind,
     * keyword, optional owner name, value parameters, delegation call and where-clause.
     */
    override fun visitConstructor(constructor: ClassConstructor, data: StringBuilder) {
        val isPrimary = constructor.isPrimary
        val builder = data
        val printer = target as DescriptorPrinter
        printer.renderAnnotations(builder, constructor, null)
        val options = printer.options
        val properties = RendererOptions.PROPERTIES
        // Visibility is written when the default-visibility option is on or when the class is not
        // sealed, so constructors of sealed classes omit it unless that option forces it.
        val visibilityRendered =
            if ((options.renderDefaultVisibilityOption.getValue(options, properties[13]) as Boolean) ||
                constructor.constructedClass.modality != InheritanceModality.SEALED
            ) {
                printer.renderVisibility(constructor.visibility, builder)
            } else {
                false
            }
        printer.renderMemberKind(constructor, builder)
        // The `constructor` keyword is required whenever something precedes the parameter list. A
        // secondary constructor, or any constructor whose visibility was written, always gets it,
        // while a bare primary constructor gets it only through the option.
        val keywordRendered =
            (options.renderConstructorKeywordOption.getValue(options, properties[40]) as Boolean) ||
                !isPrimary ||
                visibilityRendered
        if (keywordRendered) {
            builder.append(printer.renderKeyword("constructor"))
        }
        val owner = constructor.containingDeclaration
        // When secondary constructors are shown in primary form, the owner's name and type
        // parameters follow the keyword. The separating space is added only if the keyword was
        // written.
        if (options.secondaryConstructorsAsPrimaryOption.getValue(options, properties[25]) as Boolean) {
            if (keywordRendered) {
                builder.append(" ")
            }
            printer.renderDeclarationName(owner, builder, true)
            printer.renderTypeParameters(builder, constructor.typeParameters, false)
        }
        printer.renderValueParameters(constructor.valueParameters, constructor.hasSynthesizedParameterNames(), builder)
        // The delegation clause is printed only for secondary constructors of class declarations
        // and only with the delegation option on.
        if ((options.renderConstructorDelegationOption.getValue(options, properties[15]) as Boolean) &&
            !isPrimary &&
            ClassChecks.isClassDeclaration(owner)
        ) {
            val primaryConstructor = owner.primaryConstructor
            if (primaryConstructor != null) {
                val parameters = (primaryConstructor as FunctionDeclarationImpl).valueParameters
                // Only parameters without defaults have to be passed on to the primary constructor.
                val requiredParameters =
                    parameters.filter { !it.declaresDefaultValue() && it.varargElementType == null }
                // Vararg parameters are left out as well. If every primary parameter has a default
                // or is a vararg, no clause is written at all; for example, a primary (a: Int, b:
                // String = "") yields " : this(a)".
                if (!requiredParameters.isEmpty()) {
                    builder.append(" : ")
                    builder.append(printer.renderKeyword("this"))
                    builder.append(
                        requiredParameters.joinToString(", ", "(", ")", transform = RendererCallbacks.valueParameterName)
                    )
                }
            }
        }
        if (options.secondaryConstructorsAsPrimaryOption.getValue(options, RendererOptions.PROPERTIES[25]) as Boolean) {
            printer.renderWhereSuffix(builder, constructor.typeParameters)
        }
    }

    /**
     * Closing pops the parent fragment manager's back stack, so the target must be a Fragment,
     * such as one from the fragment constructor.
     */
    override fun close() {
        (target as Fragment).parentFragmentManager.popBackStack()
    }

    /**
     * Builds the extras for a locally posted market-open notification for the target Account. The
     * symbol is normalized for the message body and for "norm_symbol", while "symbol" keeps the
     * raw value.
     */
    fun createMarketOpenExtras(context: Context, symbol: String): Bundle {
        val bundle = Bundle()
        bundle.putBoolean("local", true)
        bundle.putString("title", context.getString(R.string.market_schedule_notification_title))
        bundle.putString(
            "body",
            context.getString(R.string.market_schedule_notification_message, SymbolNormalizer.normalize(symbol)),
        )
        bundle.putString("action", "trade")
        bundle.putString("account", (target as Account).number)
        bundle.putString("symbol", symbol)
        bundle.putString("push_id", "market_open")
        bundle.putString("norm_symbol", SymbolNormalizer.normalize(symbol))
        return bundle
    }

    @Suppress("UNCHECKED_CAST")
    fun mergeToolbarActions(items: List<ToolbarAction>, position: Int): ToolbarLayout {
        // toSet, plus and minus keep insertion order and remove repeats. With items [Settings,
        // Settings, Favorites], the result is [Settings, Favorites, PriceAlerts, Maximize,
        // Calculator, Analytics, Specifications]. Items absent from the defaults are still kept at
        // the front.
        val selected = items.toSet()
        // Selected actions first, then the remaining defaults in their original order.
        val actions = (selected + ((target as List<ToolbarAction>).toSet() - selected)).toList()
        return ToolbarLayout(actions, position)
    }

    suspend fun secureAccountRow(): Any? {
        // The row exists only while the experiment is enabled; otherwise the caller gets null and
        // shows nothing. Tapping the row dispatches ClearSessions.
        val result = (target as ExperimentManager).evaluate(Experiment.END_OTHER_SESSIONS)
        return if (result.isEnabled()) {
            SettingsRows.actionRow(
                "clear_sessions",
                R.drawable.uikit_icon_logout,
                AccentColors.content,
                AccentColors.container,
                TextSources.fromResource(R.string.profile_details_secure_account_title),
                TextSources.fromResource(R.string.profile_details_secure_account_description),
                TrailingIcon(R.drawable.uikit_icon_chevron_right, SecondaryColors.content, 10),
                SecurityOptionClick(SecurityOption.ClearSessions),
            )
        } else {
            null
        }
    }

    /**
     * Functions are rendered by the same routine that renders accessors under policy 1.
     */
    override fun visitFunction(descriptor: FunctionDeclaration, data: StringBuilder) {
        renderFunction(descriptor, data)
    }

    suspend fun createRecaptchaSession(siteKey: String): RecaptchaSession {
        // The target must be the Application. A failed client lookup surfaces as the thrown error
        // from getOrThrow instead of a session being returned.
        val client = RecaptchaClientFactory.getClient(target as Application, siteKey, 10000L).getOrThrow()
        return RecaptchaSession(siteKey, client)
    }

    /**
     * Formats only the date of the month label, so with the kind-24 default formatter the result
     * is a month name and a year.
     */
    override fun format(item: MonthLabelItem): CharSequence = (target as DateFormatter).format(item.date)

    override fun visitSetter(descriptor: PropertySetter, data: StringBuilder) {
        renderAccessor(descriptor, data, "setter")
    }

    /**
     * Forwards the permission request to the bridge without deciding on it here.
     */
    override fun onPermissionRequest(request: PermissionRequest) {
        (target as EventBridge).onPermissionRequest(request)
    }

    /**
     * Locks on this instance, the same monitor that the Context constructor uses for its emptiness
     * check. commit writes synchronously, and its boolean result is not checked.
     */
    @Synchronized
    fun clearPreferences() {
        (target as SharedPreferences).edit().clear().commit()
    }

    /**
     * Getters share the accessor path and differ from setters only in the label word.
     */
    override fun visitGetter(descriptor: PropertyGetter, data: StringBuilder) {
        renderAccessor(descriptor, data, "getter")
    }

    /**
     * A non-successful raw HTTP response becomes an IllegalStateException carrying the response
     * message. Success returns nothing, and the body is not read.
     */
    suspend fun endOtherSessions() {
        val response = (target as EndAllSessionsExceptCurrentApi).lormeZoExceptCurrent()
        if (!response.raw.isSuccessful()) {
            throw IllegalStateException(response.raw.message)
        }
    }

    /**
     * Walks a throwable, its suppressed exceptions and its cause chain, and pushes a report for
     * each onto the front of the queue. As a result, the innermost cause ends up first and the
     * outermost exception last.
     */
    fun extractExceptionQueue(
        throwable: Throwable?,
        counter: AtomicInteger,
        seen: HashSet<Throwable>,
        queue: ArrayDeque<SentryException>,
        type: String?,
    ) {
        var current = throwable
        var mechanismType = type
        var parentId = counter.get()
        // seen.add returns false for a throwable already visited, which ends the walk on cause
        // cycles and on exceptions reached twice through suppressed lists.
        while (current != null && seen.add(current)) {
            // The caller's type applies only to the first exception of this chain. Later causes
            // fall back to "chained", and any type already on a mechanism is kept.
            if (mechanismType == null) {
                mechanismType = "chained"
            }
            val error: Throwable
            val thread: Thread
            val snapshot: Boolean
            val mechanism: Mechanism
            // A wrapper is unwrapped: its inner throwable is reported with the stored mechanism,
            // thread and snapshot flag. Any other throwable gets a fresh mechanism and the calling
            // thread.
            if (current is ExceptionMechanismException) {
                mechanism = current.exceptionMechanism
                thread = current.thread
                snapshot = current.isSnapshot
                error = current.throwable
            } else {
                mechanism = Mechanism()
                thread = Thread.currentThread()
                snapshot = false
                error = current
            }
            // Frames are requested with the include flag only when the mechanism is explicitly
            // unhandled; a null isHandled counts as handled here.
            val includeSentryFrames = mechanism.isHandled == false
            val frames = (target as SentryStackTraceFactory).getStackFrames(error.stackTrace, includeSentryFrames)
            queue.addFirst(getSentryException(error, mechanism, thread.id, frames, snapshot))
            if (mechanism.type == null) {
                mechanism.type = mechanismType
            }
            // Ids come from the shared counter. Starting at 0 with A caused by B, A gets parent 0
            // and id 1, and B gets parent 1 and id 2. A negative counter leaves the first
            // exception without a parent.
            if (counter.get() >= 0) {
                mechanism.parentId = parentId
            }
            parentId = counter.incrementAndGet()
            mechanism.exceptionId = parentId
            val suppressed = error.suppressed
            // Suppressed exceptions recurse with the same counter and seen set. Because their
            // starting parent id is the counter value at that moment, each of them links to the
            // current exception's id.
            if (suppressed != null && suppressed.isNotEmpty()) {
                for (suppressedError in suppressed) {
                    extractExceptionQueue(suppressedError, counter, seen, queue, "suppressed")
                }
            }
            // The walk continues from the unwrapped error's cause, not from the wrapper's.
            current = error.cause
            mechanismType = null
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onComplete() {
        ((target as ForwardingMaybeObserver).downstream as MaybeResultObserver<Any?>).onComplete()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onError(error: Throwable) {
        // Errors split like successes: kind 11 goes to the completion observer, and all others go
        // downstream.
        when (kind) {
            11 -> (target as CompletionObserver).onError(error)
            else -> ((target as ForwardingMaybeObserver).downstream as MaybeResultObserver<Any?>).onError(error)
        }
    }

    fun createBenefitDialog(benefitType: BenefitType): InformationBottomSheetDialogFragment =
        when (benefitType.ordinal) {
            0 ->
                InfoDialogFactory.create(
                    R.string.performance_trading_savings_benefit_swap,
                    R.string.performance_trading_savings_benefit_swap_description,
                )
            1 ->
                InfoDialogFactory.create(
                    R.string.performance_trading_savings_benefit_nbp,
                    R.string.performance_trading_savings_benefit_nbp_description,
                )
            else -> throw NoWhenBranchMatchedException()
        }

    suspend fun firstDividendAccount(): Any? =
        (target as DividendAccountsUseCaseImpl).loadAccounts().firstOrNull()

    @Suppress("UNCHECKED_CAST")
    fun trackExposure(exposure: Exposure) {
        val bridge = target as EventBridge
        // Null values are dropped before the event is built. For example, flag key "x" with a null
        // variant gives {"flag_key": "x"}.
        val properties =
            mapOf("flag_key" to exposure.flagKey, "variant" to exposure.variant)
                .filterValues { it != null }
                .mapValues { it.value!! }
        val event = TrackedEvent(properties)
        // Events are queued until a handler has been attached to the bridge.
        val handler =
            synchronized(bridge.lock) {
                if ((bridge.handler as EventHandler?) == null) {
                    (bridge.pendingEvents as ArrayBlockingQueue<Any>).offer(event)
                }
                bridge.handler as EventHandler?
            }
        // When the event was queued, nothing more happens here. A handler that was found is
        // invoked outside the lock.
        if (handler == null) {
            return
        }
        handler.invoke(event)
    }

    fun trackDepositClicked(origin: DepositOrigin, serverType: ServerType) {
        val analytics = target as AppAnalytics
        // Origin and server type are sent by their `value` strings under fixed parameter keys.
        val params = mapOf("origin" to origin.value, "account_type" to serverType.value)
        analytics.track(Event("deposit_clicked", params, false, null, 12))
    }

    /**
     * Field injection for the chart-layer settings screen. The instance must be a
     * BollingerFragment, and both of its fields come from the target component.
     */
    override fun inject(instance: Any?) {
        val fragment = instance as BollingerFragment
        val component = target as BollingerComponent
        fragment.viewModelFactory = component.viewModelFactory()
        fragment.navigator = BollingerComponent.provideNavigator(component)
    }

    fun updateOrdersBadges(uiAccountModels: List<UiAccountModel>, orders: AccountOrders) {
        // Every model whose account id matches the orders' account is updated, so duplicate models
        // all receive the same badge.
        for (model in uiAccountModels) {
            if (model.account.id == orders.account.id) {
                val badgeState = model.ordersBadge
                val count = orders.count
                // At most 30 orders are shown; larger counts are flagged as overflow.
                val shownCount = if (count > 30) 30 else count
                // A count of 0 gives NoOrdersBadge. A count of 45 passes 30 with the overflow flag
                // set, and a count of 12 passes 12 with the flag clear.
                val badge: Any = if (shownCount == 0) NoOrdersBadge else i_2.d(shownCount, count > 30)
                badgeState.updateState(null, badge)
            }
        }
    }

    /**
     * Renders a class-like header: the modifier and keyword prefix unless the printer starts from
     * the name, then the name or companion form, type parameters, the primary constructor,
     * supertypes and the where-clause. It always returns Unit.
     */
    fun renderClassifier(descriptor: ClassDeclaration, builder: StringBuilder): Any {
        val printer = target as DescriptorPrinter
        val options = printer.options
        val isEnumEntry = descriptor.kind == DeclarationKind.ENUM_ENTRY
        if (!printer.startFromName()) {
            printer.renderContextReceivers(builder, descriptor.contextReceivers)
            printer.renderAnnotations(builder, descriptor, null)
            // Enum entries never show visibility.
            if (!isEnumEntry) {
                printer.renderVisibility(descriptor.visibility, builder)
            }
            // Modality is skipped where it is implied: abstract on interfaces and final on
            // singleton kinds.
            if ((descriptor.kind != DeclarationKind.INTERFACE || descriptor.modality != InheritanceModality.ABSTRACT) &&
                (!descriptor.kind.isSingleton || descriptor.modality != InheritanceModality.FINAL)
            ) {
                printer.renderModality(descriptor.modality, builder, DescriptorPrinter.implicitModality(descriptor))
            }
            printer.renderMemberModifiers(descriptor, builder)
            printer.renderModifier(builder, printer.modifiers().contains(RendererModifier.INNER) && descriptor.isInner, "inner")
            printer.renderModifier(builder, printer.modifiers().contains(RendererModifier.DATA) && descriptor.isData, "data")
            printer.renderModifier(builder, printer.modifiers().contains(RendererModifier.INLINE) && descriptor.isInline, "inline")
            printer.renderModifier(builder, printer.modifiers().contains(RendererModifier.VALUE) && descriptor.isValue, "value")
            printer.renderModifier(builder, printer.modifiers().contains(RendererModifier.FUN) && descriptor.isFun, "fun")
            val keyword =
                if (descriptor is TypeAliasDeclaration) {
                    "typealias"
                } else if (descriptor.isCompanionObject) {
                    "companion object"
                } else {
                    // Maps the declaration kind's ordinal to its keyword. Type aliases and
                    // companion objects are caught first, and an unknown ordinal throws.
                    when (descriptor.kind.ordinal) {
                        0 -> "class"
                        1 -> "interface"
                        2 -> "enum class"
                        3 -> "enum entry"
                        4 -> "annotation class"
                        5 -> "object"
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            builder.append(printer.renderKeyword(keyword))
        }
        // A companion object's name is written only in verbose mode or when it differs from the
        // default companion name. For example, with the option off and not verbose, a
        // default-named companion shows only "companion object".
        if (!CompanionChecks.isCompanionObject(descriptor)) {
            if (!printer.startFromName()) {
                DescriptorPrinter.renderSpaceIfNeeded(builder)
            }
            printer.renderDeclarationName(descriptor, builder, true)
        } else {
            // With the companion-name option on, " of Outer" is added, and the keyword itself is
            // added here when the earlier prefix was skipped.
            if (options.renderCompanionObjectNameOption.getValue(options, RendererOptions.PROPERTIES[31]) as Boolean) {
                if (printer.startFromName()) {
                    builder.append("companion object")
                }
                DescriptorPrinter.renderSpaceIfNeeded(builder)
                val container = descriptor.containingDeclaration
                if (container != null) {
                    builder.append("of ")
                    builder.append(printer.renderName(container.name, false))
                }
            }
            if (printer.verbose() || descriptor.name != SpecialDeclarationNames.defaultCompanionName) {
                if (!printer.startFromName()) {
                    DescriptorPrinter.renderSpaceIfNeeded(builder)
                }
                builder.append(printer.renderName(descriptor.name, true))
            }
        }
        // Enum entries skip type parameters, the constructor and supertypes entirely.
        if (!isEnumEntry) {
            val typeParameters = descriptor.declaredTypeParameters
            printer.renderTypeParameters(builder, typeParameters, false)
            printer.renderCapturedTypeParameters(descriptor, builder)
            // A primary constructor is shown inline only for non-singleton kinds with the option
            // on, and only if one exists.
            if (!descriptor.kind.isSingleton &&
                (options.classWithPrimaryConstructorOption.getValue(options, RendererOptions.PROPERTIES[7]) as Boolean)
            ) {
                val constructor = descriptor.primaryConstructor
                if (constructor != null) {
                    builder.append(" ")
                    printer.renderAnnotations(builder, constructor, null)
                    val constructorImpl = constructor as FunctionDeclarationImpl
                    printer.renderVisibility(constructorImpl.visibility, builder)
                    builder.append(printer.renderKeyword("constructor"))
                    printer.renderValueParameters(
                        constructorImpl.valueParameters,
                        constructor.hasSynthesizedParameterNames(),
                        builder,
                    )
                }
            }
            // Supertypes are skipped for Nothing and when the sole supertype is Any or Any?. For
            // example, Foo : Any prints no supertypes, while Foo : Bar, Baz prints ": Bar, Baz".
            if (!(options.withoutSuperTypesOption.getValue(options, RendererOptions.PROPERTIES[22]) as Boolean) &&
                !BuiltInTypes.isNothing(descriptor.defaultType)
            ) {
                val supertypes = descriptor.typeConstructor.supertypes
                if (!supertypes.isEmpty() &&
                    (supertypes.size != 1 || !BuiltInTypes.isAnyOrNullableAny(supertypes.iterator().next()))
                ) {
                    DescriptorPrinter.renderSpaceIfNeeded(builder)
                    builder.append(": ")
                    supertypes.joinTo(builder, ", ", transform = RendererTypeCallback(printer, 1))
                }
            }
            printer.renderWhereSuffix(builder, typeParameters)
        }
        return Unit
    }

    /**
     * Property rendering goes through the printer's static property routine.
     */
    override fun visitProperty(descriptor: PropertyDeclarationImpl, data: StringBuilder) {
        DescriptorPrinter.renderProperty(target as DescriptorPrinter, descriptor, data)
    }

    /**
     * Renders a function header. When the printer starts from the name, it begins directly with
     * the function name, parameters and return type.
     */
    fun renderFunction(descriptor: FunctionDeclaration, builder: StringBuilder) {
        val printer = target as DescriptorPrinter
        val options = printer.options
        if (!printer.startFromName()) {
            val properties = RendererOptions.PROPERTIES
            // With the start-from-keyword option, annotations, visibility, modality and modifiers
            // are skipped, but "fun", type parameters and the receiver are still written.
            if (!(options.startFromDeclarationKeywordOption.getValue(options, properties[5]) as Boolean)) {
                printer.renderContextReceivers(builder, descriptor.contextReceiverParameters)
                printer.renderAnnotations(builder, descriptor, null)
                printer.renderVisibility(descriptor.visibility, builder)
                printer.renderModalityForCallable(descriptor, builder)
                // tailrec, inline, infix and operator appear only with additional modifiers
                // enabled, while suspend is written either way.
                if (options.includeAdditionalModifiersOption.getValue(options, properties[44]) as Boolean) {
                    printer.renderMemberModifiers(descriptor, builder)
                }
                printer.renderOverride(descriptor, builder)
                if (options.includeAdditionalModifiersOption.getValue(options, properties[44]) as Boolean) {
                    // An inherited modifier is only repeated when modifiers are always rendered.
                    val isOperator =
                        descriptor.isOperator &&
                            (descriptor.overriddenDescriptors.none { it.isOperator } ||
                                (options.alwaysRenderModifiersOption.getValue(options, RendererOptions.PROPERTIES[39]) as Boolean))
                    val isInfix =
                        descriptor.isInfix &&
                            (descriptor.overriddenDescriptors.none { it.isInfix } ||
                                (options.alwaysRenderModifiersOption.getValue(options, RendererOptions.PROPERTIES[39]) as Boolean))
                    printer.renderModifier(builder, descriptor.isTailrec, "tailrec")
                    printer.renderModifier(builder, descriptor.isSuspend, "suspend")
                    printer.renderModifier(builder, descriptor.isInline, "inline")
                    printer.renderModifier(builder, isInfix, "infix")
                    printer.renderModifier(builder, isOperator, "operator")
                } else {
                    printer.renderModifier(builder, descriptor.isSuspend, "suspend")
                }
                printer.renderMemberKind(descriptor, builder)
                // Verbose mode marks the two hidden-function states as inline block comments.
                if (printer.verbose()) {
                    if (descriptor.isHiddenToOvercomeSignatureClash) {
                        builder.append("/*isHiddenToOvercomeSignatureClash*/ ")
                    }
                    if (descriptor.isHiddenForResolutionEverywhereBesideSupercalls) {
                        builder.append("/*isHiddenForResolutionEverywhereBesideSupercalls*/ ")
                    }
                }
            }
            builder.append(printer.renderKeyword("fun"))
            builder.append(" ")
            printer.renderTypeParameters(builder, descriptor.typeParameters, true)
            printer.renderReceiver(descriptor, builder)
        }
        printer.renderDeclarationName(descriptor, builder, true)
        printer.renderValueParameters(descriptor.valueParameters, descriptor.hasSynthesizedParameterNames(), builder)
        printer.renderReceiverAfterName(descriptor, builder)
        val returnType = descriptor.returnType
        val properties = RendererOptions.PROPERTIES
        // The return type is omitted entirely when the without-return-type option is on.
        // Otherwise, by default a Unit return type is left out, so fun f(): Unit renders as "fun
        // f()". With the unit option on, or when no type is known, ": " is written, and "[NULL]"
        // appears for a missing type.
        if (!(options.withoutReturnTypeOption.getValue(options, properties[10]) as Boolean)) {
            if (!(options.unitReturnTypeOption.getValue(options, properties[9]) as Boolean) && returnType != null) {
                if (!BuiltInTypes.isConstructedFrom(returnType, BuiltInNames.unit)) {
                    builder.append(": ")
                    builder.append(if (returnType == null) "[NULL]" else printer.renderType(returnType))
                }
            } else {
                builder.append(": ")
                builder.append(if (returnType == null) "[NULL]" else printer.renderType(returnType))
            }
        }
        printer.renderWhereSuffix(builder, descriptor.typeParameters)
    }

    /**
     * Each constructor fixes the kind code for one dependency type. Codes with no matching
     * constructor come only through the kind-only constructor.
     */
    constructor(fragment: Fragment) : this(4, fragment)

    constructor(dividendAccountsUseCase: DividendAccountsUseCase) : this(14, dividendAccountsUseCase)

    constructor(lormeZoExceptCurrentApi: EndAllSessionsExceptCurrentApi) : this(27, lormeZoExceptCurrentApi)

    constructor(eventBridge: EventBridge) : this(9, eventBridge)

    constructor(application: Application) : this(7, application)

    constructor(repository: Repository) : this(2, repository)

    constructor(dateStorage: DateStorage) : this(26, dateStorage)

    constructor(infoDialogFactory: InfoDialogFactory) : this(23, infoDialogFactory)

    constructor(ordersCountBadgeFactory: i_2) : this(12, ordersCountBadgeFactory)

    constructor(calendarNavigator: CalendarNavigator) : this(5, calendarNavigator)

    constructor(loggingServices: LoggingServices) : this(0, loggingServices)

    constructor(appAnalytics: AppAnalytics) : this(18, appAnalytics)

    /**
     * The target is chosen by createDefaultTarget from the kind alone.
     */
    constructor(kind: Int) : this(kind, createDefaultTarget(kind))

    constructor(gson: JsonConverter) : this(6, gson)

    constructor(account: Account) : this(8, account)

    constructor(format: SerialFormat) : this(17, format)

    constructor(experimentManager: ExperimentManager) : this(28, experimentManager)

    /**
     * The wizard fragment is wrapped in a new EventBridge rather than stored directly.
     */
    constructor(fragment: KycWizardFragment) : this(21, EventBridge(fragment))

    /** Clears the stored preferences when the no-backup marker file has to be created anew. */
    constructor(context: Context) : this(1, context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)) {
        // The marker file is checked on every construction. If it already exists, nothing is
        // cleared. If createNewFile returns false, for example because another caller created the
        // file first, nothing is cleared either.
        val noBackupFilesDir = ContextCompatHelper.getNoBackupFilesDir(context)
        val file = File(noBackupFilesDir, "com.google.android.gms.appid-no-backup")
        if (!file.exists()) {
            try {
                if (file.createNewFile()) {
                    // The emptiness read locks the same monitor as clearPreferences, and clearing
                    // happens only when something is stored.
                    val empty = synchronized(this) { (target as SharedPreferences).all.isEmpty() }
                    if (!empty) {
                        clearPreferences()
                    }
                }
            } catch (e: IOException) {
                // An IOException is swallowed. The constructor still completes, and the
                // preferences are left as they were.
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    e.message
                }
            }
        }
    }
}
