/*
 * Compose content for the between-accounts transfer fragment, built as two nested levels chosen by
 * mode. Mode 0 wraps a remembered mode-1 instance of this class in OrderUi.wrapContent; any other
 * mode reads the fragment's view model and passes it to a_2.i. Each level runs its work only when
 * the composer says it should, and otherwise skips to the end of its group, so an unchanged
 * recomposition does nothing.
 */
package app.transfer.ui;

import app.exdtransfer.ExdTransferViewModel;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.order.OrderUi;
import androidx.compose.runtime.Composer;

import com.miralio.features.exd.impl.presentation.transfer.betweenaccounts.views.ExdTransferBetweenAccountsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TransferFragmentLambda implements Function2 {
   public final int mode;
   public final ExdTransferBetweenAccountsFragment fragment;

   public TransferFragmentLambda(final ExdTransferBetweenAccountsFragment fragment, final int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      int mode = this.mode;
      Composer composer = (Composer) composerObject;
      int changed = (Integer) changedObject;
      switch (mode) {
         case 0: {
            // Low two bits equal to 2 mean no input changed; shouldExecute gets that answer plus
            // bit 0 of the flags and decides whether to run or skip.
            boolean parametersChanged = (changed & 3) != 2;
            int forceFlag = changed & 1;
            Composer composerImpl = (Composer) composer;
            if (composerImpl.shouldExecute(parametersChanged, forceFlag)) {
               // rememberComposableLambda keeps the inner lambda across recompositions under key
               // 1574570159; the new instance has mode 1, so it runs the default branch.
               OrderUi.wrapContent(false, ComposableLambdaKt.rememberComposableLambda(1574570159, true, new TransferFragmentLambda(this.fragment, 1), composerImpl, 54), composerImpl, 48, 1);
            } else {
               composerImpl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         default: {
            boolean parametersChanged = (changed & 3) != 2;
            int forceFlag = changed & 1;
            Composer composerImpl = (Composer) composer;
            if (composerImpl.shouldExecute(parametersChanged, forceFlag)) {
               // The view model comes from the fragment through getValue and is cast to
               // ExdTransferViewModel before being passed on.
               android.support.v4.media.session.a_2.i((ExdTransferViewModel) this.fragment.viewModel.getValue(), composerImpl, 0);
            } else {
               composerImpl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
