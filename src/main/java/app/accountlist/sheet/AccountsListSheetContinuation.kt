/*
 * Applies one kind of sheet update to an AccountsListBottomSheet, picked by caseIndex, with input
 * cast to the type that branch expects. Each branch first passes o to throwOnFailure, then changes
 * the dialog, the accounts RecyclerView or views reached through requireBinding(). The updates
 * cover cancelability, row swipe state, the account list, tab selection and tab contents, title
 * and content fades, snackbars, and the action button's loader. Branches 1 to 3 share the
 * recycler's itemDecorationState, which branch 3 also hands to a newly created adapter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.accountlist.sheet

import android.animation.AnimatorSet
import android.view.View
import android.view.ViewGroup
import account.ui.AccountsListAdapter
import app.accountlist.databinding.AccountsListBinding
import app.accountlist.model.AccountType
import app.accountlist.model.AnimationEvent
import app.accountlist.model.HideAnimationEvent
import app.accountlist.model.LoaderEvent
import app.accountlist.model.LoaderHiddenEvent
import app.accountlist.model.LoaderShownEvent
import app.accountlist.model.OrdersState
import app.accountlist.model.SheetCancelableEvent
import app.accountlist.model.SheetNonCancelableEvent
import app.accountlist.model.SheetStateEvent
import app.accountlist.model.ShowAnimationEvent
import app.accountlist.model.TextAnimationEvent
import app.buffer.createFloatAnimator
import app.lazy.SafeException
import account4.AccountModel
import alert2.AlertNotificationModel
import com.miralio.android.pa.R
import com.miralio.commons.ui.xml.widgets.swipe.SwipeLayout
import com.miralio.features.accountlist.impl.presentation.view.AccountsListBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Objects

/**
 * A wrong input type for the chosen caseIndex fails at the cast with ClassCastException; any index
 * other than 0 to 9, negatives included, runs the loader branch.
 */
class AccountsListSheetContinuation(private val caseIndex: Int, private val input: Any?, private val sheet: AccountsListBottomSheet) {
    suspend fun invokeSuspend(o: Any?) {
        when (caseIndex) {
            0 -> {
                val e1 = input as SheetStateEvent
                // Called before any view is touched, so a failure carried in o is rethrown and no
                // UI change happens.
                o.throwOnFailure()
                // The cast throws if getDialog() returns null, so this branch needs the dialog to
                // exist already.
                val sheet1 = sheet.getDialog() as BottomSheetDialog
                // The cancelable and non-cancelable branches differ only in the Boolean passed to
                // setCanceledOnTouchOutside and the one stored in K.
                if (e1 is SheetCancelableEvent) {
                    sheet1.setCanceledOnTouchOutside(true)
                    val container =
                        sheet1.findViewById<View>(R.id.design_bottom_sheet)
                    // Without a design_bottom_sheet view, only the outside-touch flag changes.
                    if (container != null) {
                        val behaviour = BottomSheetBehavior.D(container)
                        behaviour.L(BottomSheetBehavior.STATE_EXPANDED)
                        behaviour.K = true
                    }
                } else if (e1 is SheetNonCancelableEvent) {
                    sheet1.setCanceledOnTouchOutside(false)
                    val container =
                        sheet1.findViewById<View>(R.id.design_bottom_sheet)
                    if (container != null) {
                        val behaviour = BottomSheetBehavior.D(container)
                        behaviour.L(BottomSheetBehavior.STATE_EXPANDED)
                        behaviour.K = false
                    }
                } else {
                    // Any other SheetStateEvent subtype ends the branch with SafeException(0).
                    throw SafeException(0)
                }
            }
            1 -> {
                val e1 = input as AccountModel
                o.throwOnFailure()
                val recyclerViewData = sheet.accountsRecyclerView
                val itemDecorationState0 = recyclerViewData.itemDecorationState
                val accountNumber = e1.number
                // Remember the swipe state and open the bound layout, or close the others if it isn't bound yet
                synchronized(itemDecorationState0.stateLock) {
                    // put replaces any earlier state for the same account number and is written
                    // even when no layout is bound yet.
                    itemDecorationState0.states.put(accountNumber, 2)
                    if (itemDecorationState0.layouts.containsKey(accountNumber)) {
                        val layout = itemDecorationState0.layouts.get(accountNumber) as SwipeLayout
                        Objects.requireNonNull(layout)
                        layout.open(true)
                    } else if (itemDecorationState0.closeOthersOnOpen) {
                        // Here the number has no bound layout, so closeOthers receives null as the
                        // layout argument.
                        itemDecorationState0.closeOthers(itemDecorationState0.layouts.get(accountNumber) as SwipeLayout?, accountNumber)
                    }
                }
            }
            2 -> {
                val e1 = input as AccountModel
                o.throwOnFailure()
                val recyclerViewData = sheet.accountsRecyclerView
                val itemDecorationState0 = recyclerViewData.itemDecorationState
                val accountNumber = e1.number
                // The unlock work for this account number is left entirely to itemDecorationState.
                itemDecorationState0.unlock(accountNumber)
            }
            3 -> {
                val e1 = input as List<AccountModel>
                o.throwOnFailure()
                val rv = sheet.accountsRecyclerView
                val adapterVal = rv.adapter
                // The adapter is built only for the first list, from the recycler's own
                // dependencies; later lists reuse it.
                if (adapterVal == null) {
                    val threadPool = rv.threadPool
                    val coroutineDispatchers = rv.coroutineDispatchers
                    val itemDecorationState = rv.itemDecorationState
                    val accountTypesBadgeInflater = rv.accountTypesBadgeInflater
                    val onAccountClickedListener = rv.onAccountClicked
                    val onArchiveClickedListener = rv.onArchiveClicked
                    val newAdapter = AccountsListAdapter(
                        threadPool,
                        coroutineDispatchers,
                        itemDecorationState,
                        accountTypesBadgeInflater,
                        onAccountClickedListener,
                        onArchiveClickedListener
                    )
                    // origin and adapter refer to the same instance, so lists sent through origin
                    // reach the adapter that is on screen.
                    rv.origin = newAdapter
                    rv.adapter = newAdapter
                }
                // If origin is null while some adapter is already set, the safe call skips this
                // list.
                sheet.accountsRecyclerView.origin?.submitList(e1)
            }
            4 -> {
                val e1 = input as AccountType
                o.throwOnFailure()
                // If getTabAt yields null for this tabPosition, no tab gets selected.
                val tab = (sheet.requireBinding() as AccountsListBinding).tabs.getTabAt(e1.tabPosition)
                tab?.select()
            }
            5 -> {
                val e1 = input as OrdersState
                o.throwOnFailure()
                // Branches 5, 6 and 7 do the same thing: each renders its OrdersState into its own
                // tab view, here the real one.
                val view = (sheet.requireBinding() as AccountsListBinding).tabs.realTabView
                view.render(e1)
            }
            6 -> {
                val e1 = input as OrdersState
                o.throwOnFailure()
                val view = (sheet.requireBinding() as AccountsListBinding).tabs.demoTabView
                view.render(e1)
            }
            7 -> {
                val e1 = input as OrdersState
                o.throwOnFailure()
                val view = (sheet.requireBinding() as AccountsListBinding).tabs.archivedTabView
                view.render(e1)
            }
            8 -> {
                val e1 = input as AnimationEvent
                o.throwOnFailure()
                val titleTextView =
                    (sheet.requireBinding() as AccountsListBinding).titleTextView
                val contentTextView =
                    (sheet.requireBinding() as AccountsListBinding).contentTextView
                val views = listOf(titleTextView, contentTextView)
                // ShowAnimationEvent is accepted but starts no animation and changes no text.
                if (e1 is ShowAnimationEvent) {
                    // Nothing to animate for this event
                } else if (e1 is HideAnimationEvent) {
                    // Both text views animate from 1f to 0f together, with addDurationAnimation
                    // and 0 as the last two arguments.
                    val animatorSet1 = AnimatorSet()
                    val animators1 = views.map { tv ->
                        createFloatAnimator(
                            tv,
                            1f,
                            0f,
                            sheet.accountsRecyclerView.addDurationAnimation,
                            0
                        )
                    }
                    animatorSet1.playTogether(animators1)
                    // The listener gets mode 0 here and mode 1 in the text branch.
                    animatorSet1.addListener(TextViewAnimatorListener(views, 0))
                    animatorSet1.start()
                } else if (e1 is TextAnimationEvent) {
                    (sheet.requireBinding() as AccountsListBinding).titleTextView.setText(sheet.getString(e1.titleRes))
                    (sheet.requireBinding() as AccountsListBinding).contentTextView.setText(sheet.getString(e1.contentRes))
                    val animatorSet2 = AnimatorSet()
                    val animators2 = views.map { tv ->
                        createFloatAnimator(
                            tv,
                            0f,
                            1f,
                            sheet.accountsRecyclerView.addDurationAnimation,
                            sheet.accountsRecyclerView.removeDurationAnimation
                        )
                    }
                    animatorSet2.playTogether(animators2)
                    animatorSet2.addListener(TextViewAnimatorListener(views, 1))
                    animatorSet2.start()
                } else {
                    // Any other AnimationEvent subtype throws SafeException(0).
                    throw SafeException(0)
                }
            }
            9 -> {
                // Only Pair is checked at runtime; a wrong element type fails later, when
                // showSnackbar uses it.
                val (container, message) = input as Pair<ViewGroup, AlertNotificationModel>
                o.throwOnFailure()
                sheet.alertNotification.showSnackbar(container, message)
            }
            else -> {
                // Any caseIndex not matched above reaches this branch, so input must then be a
                // LoaderEvent.
                val e1 = input as LoaderEvent
                o.throwOnFailure()
                if (e1 is LoaderShownEvent) {
                    (sheet.requireBinding() as AccountsListBinding).actionButton.setLoaderVisible(true)
                    (sheet.requireBinding() as AccountsListBinding).actionButton.setClickable(false)
                } else if (e1 is LoaderHiddenEvent) {
                    (sheet.requireBinding() as AccountsListBinding).actionButton.setLoaderVisible(false)
                    (sheet.requireBinding() as AccountsListBinding).actionButton.setClickable(true)
                } else {
                    // Any other LoaderEvent subtype throws SafeException(0).
                    throw SafeException(0)
                }
            }
        }
    }
}
