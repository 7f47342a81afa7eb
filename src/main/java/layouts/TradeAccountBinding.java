/*
 * Binds the views of the trade account layout. inflate inflates R.layout.fragment_trade_account
 * and adds it to the parent if asked. It then looks up twelve required children by ID, in a fixed
 * order, and stores every one of them alongside the root CardView. If a child is absent, the
 * search stops at that child and a NullPointerException is thrown that carries the resource name
 * of the missing ID.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.badge.BadgeView;
import com.miralio.android.uikit.widgets.buttons.IconButton;
import com.miralio.android.uikit.widgets.chip.ChipView;
import com.miralio.commons.ui.xml.widgets.LazyLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TradeAccountBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; inflate casts the inflated view to
   * CardView, so the layout root must be a CardView or a subclass.
   */
  public final CardView rootView;

  public final AppCompatTextView accountAmountView;

  public final TextView accountNumber;

  public final ConstraintLayout accountPanel;

  public final LinearLayout accountTypeContainer;

  public final LinearLayout amountViewContainer;

  public final TextView createNewAccountDescription;

  public final TextView createNewAccountTitle;

  public final IconButton detailsButton;

  public final ChipView exdBalance;

  public final BadgeView marginCallView;

  public final TextView nameView;

  public final LazyLinearLayout operationButtons;

  /**
   * Stores the views as passed without checks; the null checks happen only in inflate before it
   * calls this.
   */
  public TradeAccountBinding(CardView rootView,
      AppCompatTextView accountAmountView, TextView accountNumber,
      ConstraintLayout accountPanel, LinearLayout accountTypeContainer,
      LinearLayout amountViewContainer, TextView createNewAccountDescription,
      TextView createNewAccountTitle, IconButton detailsButton,
      ChipView exdBalance, BadgeView marginCallView, TextView nameView,
      LazyLinearLayout operationButtons) {
    this.rootView = rootView;
    this.accountAmountView = accountAmountView;
    this.accountNumber = accountNumber;
    this.accountPanel = accountPanel;
    this.accountTypeContainer = accountTypeContainer;
    this.amountViewContainer = amountViewContainer;
    this.createNewAccountDescription = createNewAccountDescription;
    this.createNewAccountTitle = createNewAccountTitle;
    this.detailsButton = detailsButton;
    this.exdBalance = exdBalance;
    this.marginCallView = marginCallView;
    this.nameView = nameView;
    this.operationButtons = operationButtons;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static TradeAccountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent contributes only layout parameters; adding is a
    // separate step, so parent need not be non-null when attachToParent is false.
    View rootView = inflater.inflate(R.layout.fragment_trade_account, parent, false);
    if (attachToParent) {
      // Attaching comes before the child checks, so if a lookup below fails, the view has already
      // been added to parent.
      parent.addView(rootView);
    }
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each step writes its ID to id before the lookup, so a break out of this block leaves id
    // holding the first ID whose view was not found; the return is reached only if all twelve
    // lookups succeed.
    missingId: {
      id = R.id.accountAmountView;
      AppCompatTextView accountAmountView = ViewBindings.findChildViewById(rootView, id);
      if (accountAmountView == null) {
        break missingId;
      }

      id = R.id.accountNumber;
      TextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.accountPanel;
      ConstraintLayout accountPanel = ViewBindings.findChildViewById(rootView, id);
      if (accountPanel == null) {
        break missingId;
      }

      id = R.id.accountTypeContainer;
      LinearLayout accountTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeContainer == null) {
        break missingId;
      }

      id = R.id.amountViewContainer;
      LinearLayout amountViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (amountViewContainer == null) {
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

      id = R.id.detailsButton;
      IconButton detailsButton = ViewBindings.findChildViewById(rootView, id);
      if (detailsButton == null) {
        break missingId;
      }

      id = R.id.exdBalance;
      ChipView exdBalance = ViewBindings.findChildViewById(rootView, id);
      if (exdBalance == null) {
        break missingId;
      }

      id = R.id.marginCallView;
      BadgeView marginCallView = ViewBindings.findChildViewById(rootView, id);
      if (marginCallView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.operationButtons;
      LazyLinearLayout operationButtons = ViewBindings.findChildViewById(rootView, id);
      if (operationButtons == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; the CardView cast throws
      // ClassCastException if the root has another type.
      return new TradeAccountBinding((CardView) rootView, accountAmountView, accountNumber,
          accountPanel, accountTypeContainer, amountViewContainer, createNewAccountDescription,
          createNewAccountTitle, detailsButton, exdBalance, marginCallView, nameView,
          operationButtons);
    }
    // Runs only after a break; getResourceName maps the numeric id to its resource name for the
    // message and throws Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
