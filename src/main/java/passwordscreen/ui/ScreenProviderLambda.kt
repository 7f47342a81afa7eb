/*
 * Bundles many small zero-argument callbacks into one class, with the branch number choosing which
 * body runs against the single source object. Most branches either return the source cast to a
 * specific screen, or call a nested ScreenProviderLambda and cast its result to
 * ViewModelStoreOwner, so one instance can wrap another to provide an owner. Branches 17 and 18
 * react to layout check state, and any branch not listed drains an InvalidationQueue and refreshes
 * the collected targets. A source of the wrong type throws ClassCastException.
 */
package passwordscreen.ui

import app.sync2.NetworkCollector
import androidx.collection.l0_2
import androidx.lifecycle.ViewModelStoreOwner
import com.miralio.features.account.executionmode.impl.presetation.information.fragments.InformationExecutionModeFragment
import com.miralio.features.auth.signup.impl.presentation.password.views.PasswordFragment
import com.miralio.features.exd.impl.presentation.popups.optin.views.ExdOptInPopupDialog
import com.miralio.features.exd.impl.presentation.transfer.betweenaccounts.views.ExdTransferBetweenAccountsFragment
import com.miralio.features.liveness.impl.presentation.views.LivenessFragment
import com.miralio.features.performance.impl.presentation.benefits.benefit.views.fragments.NegativeBalanceProtectionBenefitFragment
import com.miralio.features.performance.impl.presentation.benefits.benefit.views.fragments.SwapFreeBenefitFragment
import com.miralio.features.pricealert.impl.presentation.alert.PriceAlertDetailsDialog
import com.miralio.instrument.presentation.shortinstrument.views.InstrumentShortFragment
import com.miralio.news.presentation.list.NewsFragment
import com.miralio.pdfviewer.impl.presentation.screen.view.PdfViewerFragment
import com.miralio.stories.presentation.flow.view.StoriesFlowFragment
import com.miralio.watchlist.presentation.list.views.WatchListFragment
import containers.ClassContainer
import invalidation.ChangeKind
import invalidation.InvalidationQueue
import tree.TargetNode
import tree.TreeNode
import ui.layout.CheckResult
import ui.layout.SlotHolder
import vectors.ItemVector
import java.util.HashSet

internal class ScreenProviderLambda(
    private val branch: Int,
    private val source: Any?,
) : () -> Any? {
    override fun invoke(): Any? = when (branch) {
        0 -> source as PasswordFragment
        // The nested lambda is expected to be a branch that returns a screen; its result must
        // implement ViewModelStoreOwner or the cast throws.
        1 -> (source as ScreenProviderLambda).invoke() as ViewModelStoreOwner
        2 -> source as InstrumentShortFragment
        3 -> (source as ScreenProviderLambda).invoke() as ViewModelStoreOwner
        4 -> (source as ClassContainer).provide()
        5 -> source as NewsFragment
        6 -> (source as ScreenProviderLambda).invoke() as ViewModelStoreOwner
        7 -> source as ExdTransferBetweenAccountsFragment
        8 -> (source as ScreenProviderLambda).invoke() as ViewModelStoreOwner
        9 -> source as NegativeBalanceProtectionBenefitFragment
        10 -> (source as ScreenProviderLambda).invoke() as ViewModelStoreOwner
        11 -> source as SwapFreeBenefitFragment
        12 -> (source as ScreenProviderLambda).invoke() as ViewModelStoreOwner
        13 -> source as PriceAlertDetailsDialog
        14 -> (source as ScreenProviderLambda).invoke() as ViewModelStoreOwner
        15 -> source as WatchListFragment
        16 -> (source as ScreenProviderLambda).invoke() as ViewModelStoreOwner
        17 -> {
            val result = source as CheckResult
            // The envelope's collector is deactivated only when activeState reads false, and a
            // null envelope is skipped; a non-Boolean activeState value throws on the cast.
            if (!(result.activeState.value as Boolean)) {
                result.envelope?.let { (it as NetworkCollector).deactivate() }
            }
            Unit
        }

        18 -> {
            val holder = source as SlotHolder
            val entries = holder.requireState()
            val root = entries.root
            // The current item count is read from the root's child list and compared with
            // trackedCount to decide whether anything changed.
            val currentCount = ((root.childList() as l0_2).e as ItemVector).size
            // When the counts match, nothing is flagged and no update is requested.
            if (entries.trackedCount != currentCount) {
                // Walk the occupied slots of the state map and flag every stored state for an update.
                val nodeStates = entries.nodeStates
                val values = nodeStates.c
                val metadata = nodeStates.a
                // Each metadata word covers eight slots; lastIndex is the last word scanned, and
                // an array shorter than two words skips the scan.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var index = 0
                    while (true) {
                        var word = metadata[index]
                        // Words that fail this mask test are skipped without reading their bytes.
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Gives 8 for every word before lastIndex and 7 for the last: for
                            // index 2 and lastIndex 2, (0).inv() is -1, and -1 ushr 31 is 1; for
                            // index 0, (-2).inv() is 1, and 1 ushr 31 is 0.
                            val slotCount = 8 - ((index - lastIndex).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                // A low byte below 128 marks an occupied slot whose stored
                                // CheckResult is flagged; the word is then shifted to bring the
                                // next slot's byte down.
                                if ((word and 0xffL) < 128L) {
                                    (values[(index shl 3) + slot] as CheckResult).forceUpdate = true
                                }
                                word = word shr 8
                            }
                            // A partial count means the last word was just scanned, so the loop
                            // ends.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (index == lastIndex) {
                            break
                        }
                        index++
                    }
                }
                // The update is requested on the secondary root when one exists, else on the root
                // itself, and skipped if that target is already pending.
                if (root.secondaryRoot != null) {
                    if (!root.isSecondaryPending()) {
                        TreeNode.requestSecondaryUpdate(root, false, 7)
                    }
                } else if (!root.isPending()) {
                    TreeNode.requestUpdate(root, false, 7)
                }
            }
            Unit
        }

        19 -> source as PdfViewerFragment
        20 -> (source as ScreenProviderLambda).invoke() as ViewModelStoreOwner
        21 -> source as ExdOptInPopupDialog
        22 -> (source as ScreenProviderLambda).invoke() as ViewModelStoreOwner
        23 -> source as StoriesFlowFragment
        24 -> (source as ScreenProviderLambda).invoke() as ViewModelStoreOwner
        25 -> source as LivenessFragment
        26 -> (source as ScreenProviderLambda).invoke() as ViewModelStoreOwner
        27 -> source as InformationExecutionModeFragment
        28 -> (source as ScreenProviderLambda).invoke() as ViewModelStoreOwner
        else -> {
            // Collects refresh targets from pending nodes and pending targets, then refreshes each
            // distinct target once through the HashSet.
            val queue = source as InvalidationQueue
            val targetKinds = queue.pendingTargetKinds
            val targets = queue.pendingTargets
            val nodeKinds = queue.pendingNodeKinds
            queue.scheduled = false
            val collected = HashSet<TargetNode>()
            val nodes = queue.pendingNodes
            val nodeContent = nodes.content
            val nodeCount = nodes.size
            // pendingNodes and pendingNodeKinds are read at the same index, so both lists must
            // stay the same length.
            for (index in 0 until nodeCount) {
                val node = nodeContent[index] as TreeNode
                val kind = nodeKinds.content[index] as ChangeKind
                val head = node.chain.head
                // Nodes whose chain head is detached contribute no targets but are still removed
                // by the clear below.
                if (head.isAttached) {
                    InvalidationQueue.collectTargets(head, kind, collected)
                }
            }
            nodes.clear()
            nodeKinds.clear()
            val targetContent = targets.content
            val targetCount = targets.size
            for (index in 0 until targetCount) {
                val target = targetContent[index] as TargetNode
                val kind = targetKinds.content[index] as ChangeKind
                if (target.isAttached) {
                    InvalidationQueue.collectTargets(target, kind, collected)
                }
            }
            targets.clear()
            targetKinds.clear()
            // Refresh runs only after both pending lists are cleared, and a target reached from
            // several entries appears once in the set.
            for (target in collected) {
                target.refresh()
            }
            Unit
        }
    }
}
