/*
 * Runs one of thirty small actions on target, chosen by which. The actions return fragment
 * view-model factories, count items, close a scope, hash or build serialization descriptors,
 * attach a lifecycle observer, resolve a device id, launch a screen task or send a tracking event.
 * Each branch casts target to the type it needs, so a which paired with a target of another type,
 * or a null target, throws. Values 0 to 28 have their own branches, and any other value falls
 * through to the requote-tracking branch. Branches that exist only for their effect return Unit.
 */
package app.factories2

import accounttypes.AccountTypeLink
import actions.RemoteActions
import android.app.RemoteAction
import android.content.Context
import android.provider.Settings
import androidx.lifecycle.viewModelScope
import app.analytics10.EventCategory
import app.analytics10.EventLevel
import builderlambdas.BuilderLambda
import com.miralio.features.accountlist.impl.presentation.view.AccountsListBottomSheet
import com.miralio.features.exd.impl.presentation.transfer.toaccount.views.ExdTransferToAccountFragment
import com.miralio.features.kyc.impl.presentation.flow.view.KycFlowFragment
import com.miralio.features.paymentmethodpicker.impl.presentation.demo.payment.DemoPaymentFragment
import com.miralio.features.welnelia.verificator.impl.presentation.views.VerificatorFragment
import com.miralio.features.terminal.impl.presentation.chart.web.views.MiraRioFragment
import com.miralio.features.terminal.impl.presentation.mt4.views.DrameTraAlertFragment
import com.miralio.features.terminal.impl.presentation.mt4.views.DrameTraFragment
import com.miralio.features.terminal.impl.presentation.mt5web.MT5WebTerminalFragment
import com.miralio.terminal.presentation.order.confirmation.all.CloseAllConfirmationDialog
import com.miralio.features.terminal.impl.presentation.order.newOrder.views.NewOrderFormDialog
import com.miralio.notifications.impl.presentation.view.NotificationSettingsFragment
import com.miralio.premier.impl.presentation.market.views.PremierMarketReportFragment
import com.miralio.signals.presentation.list.TradingAnalyticsFlowFragment
import com.miralio.stories.presentation.mfp.banners.BannersFragment
import common.Tracker
import conversion.Converters
import device.DeviceIdProvider
import factories.FactoryState
import helpers.DescriptorBuilders
import items.ItemList
import items.ItemsEvent
import itemsui.ItemsController
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lifecycleowners.ObservedOwner
import lifecycleowners.OwnerObserver
import localnodes.LocalNode
import lookup.NodeLookup
import modules.ModuleState
import registry.Registry
import requotes.RequoteState
import screens.ScreenViewModel
import serialdescriptors.Descriptor
import serialdescriptors.DescriptorImpl
import serialdescriptors.Kinds
import serialinternal.DescriptorHashing
import serialinternal.SingletonSerializer
import support.ClosableScope
import support.Defaults
import tasks.ScreenTask
import tracking.TrackingEvent
import values.ValueProvider
import webterminal.WebTerminalActions

/**
 * Shared lambda body; [which] selects the branch that runs on [target].
 */
class FactoryProviderLambda(val which: Int, val target: Any?) : () -> Any? {
	override fun invoke(): Any? {
		return when (which) {
			0 -> (target as KycFlowFragment).viewModelFactory
			1 -> (target as BannersFragment).viewModelsFactory
			2 -> (target as ItemList).items.size
			3 -> (target as ValueProvider).get()
			4 -> {
				(target as ClosableScope).close()
				Unit
			}
			5 -> RemoteActions.toItem(target as RemoteAction)
			6 -> (target as DrameTraAlertFragment).factory
			7 -> (target as DrameTraFragment).factory
			8 -> (target as CloseAllConfirmationDialog).factory
			9 -> {
				val descriptor = target as DescriptorImpl
				// The hash covers the descriptor together with its own type parameters.
				DescriptorHashing.hash(descriptor, descriptor.typeParameters)
			}
			10 -> {
				val owner = target as ObservedOwner
				// Each call registers a new OwnerObserver instance on the owner's lifecycle.
				owner.lifecycle.addObserver(OwnerObserver(owner))
				Unit
			}
			11 -> (target as NotificationSettingsFragment).viewModelFactory
			12 -> (target as PremierMarketReportFragment).viewModelFactory
			13 -> TradingAnalyticsFlowFragment.getFactory(target as TradingAnalyticsFlowFragment)
			14 -> {
				val ordinal = (target as AccountTypeLink).account.type.ordinal
				// Maps the account type ordinal to a path segment, e.g. ordinal 3 gives "pro", and
				// so does 8; ordinals without a case give "".
				val path = when (ordinal) {
					2 -> "plus"
					3 -> "pro"
					4 -> "zero"
					5 -> "raw"
					8, 9 -> "pro"
					else -> ""
				}
				// A trailing slash is added only to a non-empty segment, so ordinal 5 yields
				// "raw/" and an unmapped ordinal yields "".
				if (path.length > 0) path + "/" else path
			}
			15 -> {
				val state = target as ModuleState
				val keys = Registry.keys
				// The result is whatever Converters produces for the module state.
				Converters.convert(state)
			}
			16 -> (target as VerificatorFragment).viewModelFactory
			17 -> {
				val provider = target as DeviceIdProvider
				// The system Android ID is tried first; the fallbacks below run only when it is
				// null.
				var deviceId: String? = Settings.Secure.getString(provider.context.contentResolver, "android_id")
				if (deviceId == null) {
					// Falls back to the radio serial number, then to a stored random id.
					deviceId = try {
						// SystemProperties is reached by reflection; any failure there becomes
						// null instead of propagating.
						val systemProperties = Class.forName("android.os.SystemProperties")
						systemProperties.getMethod("get", String::class.java, String::class.java)
							.invoke(systemProperties, "ril.serialnumber", null) as? String
					} catch (e: Exception) {
						null
					}
					if (deviceId == null) {
						val context = provider.context
						// Locking on the provider makes the read-then-write atomic, so concurrent
						// callers on the same provider store one UUID and later callers read it
						// back.
						synchronized(provider) {
							val sharedPreferences = context.getSharedPreferences("PREF_UNIQUE_ID", Context.MODE_PRIVATE)
							deviceId = sharedPreferences.getString("PREF_UNIQUE_ID", null)
							if (deviceId == null) {
								deviceId = UUID.randomUUID().toString()
								val editor = sharedPreferences.edit()
								editor.putString("PREF_UNIQUE_ID", deviceId)
								// commit writes synchronously, so the id is persisted before the
								// lock is released.
								editor.commit()
							}
						}
					}
				}
				deviceId
			}
			18 -> {
				(target as ItemsController).onEvent(ItemsEvent)
				Unit
			}
			19 -> {
				val node = target as LocalNode
				// A detached node yields Defaults.EMPTY without a lookup.
				if (node.isAttached) NodeLookup.find(node) else Defaults.EMPTY
			}
			20 -> (target as MiraRioFragment).factory
			21 -> (target as AccountsListBottomSheet).viewModelFactory
			22 -> {
				val viewModel = target as ScreenViewModel
				@Suppress("UNCHECKED_CAST")
				viewModel.viewModelScope.launch(
					viewModel.dispatcher,
					block = ScreenTask(viewModel, null, 8) as suspend CoroutineScope.() -> Unit
				)
				Unit
			}
			23 -> (target as ExdTransferToAccountFragment).viewModelFactory
			24 -> {
				(target as DemoPaymentFragment).viewModel.navigation.back()
				Unit
			}
			25 -> {
				val state = target as FactoryState
				val keys = Registry.keys
				Converters.convert(state)
			}
			26 -> {
				WebTerminalActions.handle(target as MT5WebTerminalFragment)
				Unit
			}
			27 -> {
				val serializer = target as SingletonSerializer
				// Builds an object-kind descriptor named "kotlin.Unit" with no element
				// descriptors, delegating further setup to BuilderLambda branch 19 with this
				// serializer.
				DescriptorBuilders.build("kotlin.Unit", Kinds.OBJECT, emptyArray<Descriptor>(), BuilderLambda(19, serializer))
			}
			28 -> (target as NewOrderFormDialog).factory
			else -> {
				// Reached for every which outside 0 to 28; the event carries the requote's account
				// number.
				val accountNumber = (target as RequoteState).account.accountNumber
				Tracker.track(
					TrackingEvent(
						"reject_requote",
						EventCategory.UserAction,
						EventLevel.Informational,
						accountNumber,
						"reject requote"
					)
				)
				Unit
			}
		}
	}
}
