/*
 * Binds the views of the account card layout. inflate inflates R.layout.fragment_account_card,
 * attaches it to the parent on request, then looks up thirteen required children by ID. It returns
 * a binding that holds the root card and eleven of them. barrier and flow must be present but are
 * not kept. If any child is absent, inflate stops and throws a NullPointerException that names the
 * missing resource.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.buttons.IconButton;
import com.miralio.android.uikit.widgets.chip.ChipView;
import com.miralio.commons.ui.xml.widgets.LazyLinearLayout;
import com.miralio.commons.ui.xml.widgets.LinearLayoutNewLineIfDoesNotFit;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountCardBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; inflate casts the inflated view to
   * MaterialCardView, so the layout's root element must be of that type.
   */
  public final MaterialCardView rootView;

  public final ConstraintLayout accountContainerLayout;

  public final TextView accountNumber;

  public final LinearLayoutNewLineIfDoesNotFit accountTypes;

  public final IconButton accountsButton;

  public final AppCompatTextView amountView;

  public final TextView createNewAccountDescription;

  public final TextView createNewAccountTitle;

  public final ChipView exdBalance;

  public final LazyLinearLayout financialOperationsLayout;

  public final ImageView marginCallView;

  public final TextView nameView;

  /**
   * Stores the views as passed; inflate only calls it once every lookup has returned non-null, but
   * a direct caller gets no such check.
   */
  public AccountCardBinding(MaterialCardView rootView,
      ConstraintLayout accountContainerLayout, TextView accountNumber,
      LinearLayoutNewLineIfDoesNotFit accountTypes,
      IconButton accountsButton, AppCompatTextView amountView,
      TextView createNewAccountDescription, TextView createNewAccountTitle,
      ChipView exdBalance, LazyLinearLayout financialOperationsLayout,
      ImageView marginCallView, TextView nameView) {
    this.rootView = rootView;
    this.accountContainerLayout = accountContainerLayout;
    this.accountNumber = accountNumber;
    this.accountTypes = accountTypes;
    this.accountsButton = accountsButton;
    this.amountView = amountView;
    this.createNewAccountDescription = createNewAccountDescription;
    this.createNewAccountTitle = createNewAccountTitle;
    this.exdBalance = exdBalance;
    this.financialOperationsLayout = financialOperationsLayout;
    this.marginCallView = marginCallView;
    this.nameView = nameView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static AccountCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that parent only supplies layout parameters; adding to
    // the parent is done in a separate step, and when attachToParent is false, parent is not used
    // for adding and may be null.
    View rootView = inflater.inflate(R.layout.fragment_account_card, parent, false);
    if (attachToParent) {
      // Attaching happens before the children are checked, so a failed lookup below leaves the
      // broken view already added to parent.
      parent.addView(rootView);
    }
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each lookup stores its ID in id first, so when a null result breaks out of this block, id
    // still names the view that is missing; only a run where all thirteen are found reaches the
    // return.
    missingId: {
      id = R.id.accountContainerLayout;
      ConstraintLayout accountContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountContainerLayout == null) {
        break missingId;
      }

      id = R.id.accountNumber;
      TextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.accountTypes;
      LinearLayoutNewLineIfDoesNotFit accountTypes = ViewBindings.findChildViewById(rootView, id);
      if (accountTypes == null) {
        break missingId;
      }

      id = R.id.accountsButton;
      IconButton accountsButton = ViewBindings.findChildViewById(rootView, id);
      if (accountsButton == null) {
        break missingId;
      }

      id = R.id.amountView;
      AppCompatTextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.barrier;
      // The Barrier is only checked for presence; it is not passed to the constructor.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.createNewAccountDescription;
      TextView createNewAccountDescription = ViewBindings.findChildViewById(rootView, id);
      if (createNewAccountDescription == null) {
        break missingId;
      }

      id = R.id.createNewAccountTitle;
      TextView createNewAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (createNewAccountTitle == null) {
        break missingId;
      }

      id = R.id.exdBalance;
      ChipView exdBalance = ViewBindings.findChildViewById(rootView, id);
      if (exdBalance == null) {
        break missingId;
      }

      id = R.id.financialOperationsLayout;
      LazyLinearLayout financialOperationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (financialOperationsLayout == null) {
        break missingId;
      }

      id = R.id.flow;
      // Like the Barrier, the Flow helper must exist but is not stored in the binding.
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.marginCallView;
      ImageView marginCallView = ViewBindings.findChildViewById(rootView, id);
      if (marginCallView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a MaterialCardView, even
      // though all children were found.
      return new AccountCardBinding((MaterialCardView) rootView, accountContainerLayout,
          accountNumber, accountTypes, accountsButton, amountView, createNewAccountDescription,
          createNewAccountTitle, exdBalance, financialOperationsLayout, marginCallView, nameView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message and itself throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
