/*
 * Binds the dialog_order_close_result layout. inflate loads it, and bind looks up twenty-eight
 * child views by id; if all are found, it builds one object that holds them together with the root
 * LinearLayout. The binding only holds references and sets no text, images or listeners, so
 * filling the price, formula, profit and spark-line views is left to its user. The constructor is
 * positional, so the order in which bind passes the views must match the constructor's parameter
 * order.
 */
package com.miralio.features.jalnolio.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.badge.BadgeView;
import com.miralio.android.uikit.widgets.buttons.IconButton;
import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.android.uikit.widgets.divider.DividerView;
import com.miralio.features.jalnolio.impl.R;
import com.miralio.instrument.widget.SparkLineView;
import com.miralio.instrument.widget.instrument.InstrumentFlagView;

public final class DialogOrderCloseResultBinding implements ViewBinding {
  /**
   * The root is a LinearLayout. resultLineView is a separate LinearLayout found below it, so the
   * two fields never refer to the same view.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Both action buttons are required, so a layout without a second action button cannot be bound
   * by this class.
   */
  @NonNull
  public final TextButton action1Button;

  @NonNull
  public final TextButton action2Button;

  /**
   * bottomPriceView and topPriceView share the BadgeView type, so code that swaps them still
   * compiles.
   */
  @NonNull
  public final BadgeView bottomPriceView;

  @NonNull
  public final TextView closeBracketView;

  /**
   * closeButton is an IconButton, unlike the two TextButton actions.
   */
  @NonNull
  public final IconButton closeButton;

  @NonNull
  public final TextView closeDescView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView descView;

  @NonNull
  public final DividerView dividerView;

  @NonNull
  public final InstrumentFlagView flagView;

  /**
   * The eight formulae views are two ImageViews and six TextViews. Each is looked up and required
   * separately, and nothing here groups them.
   */
  @NonNull
  public final ImageView formulaeMinus1View;

  @NonNull
  public final ImageView formulaeMultiplyView;

  @NonNull
  public final TextView formulaePrice1DescView;

  @NonNull
  public final TextView formulaePrice1View;

  @NonNull
  public final TextView formulaePrice2DescView;

  @NonNull
  public final TextView formulaePrice2View;

  @NonNull
  public final TextView formulaeVolumeDescView;

  @NonNull
  public final TextView formulaeVolumeView;

  @NonNull
  public final TextView instrumentView;

  @NonNull
  public final TextView openBracketView;

  @NonNull
  public final TextView profitLabelView;

  @NonNull
  public final TextView profitView;

  @NonNull
  public final LinearLayout resultLineView;

  /**
   * sparkLineLayout is a ConstraintLayout and sparkLineView is the SparkLineView itself. bind
   * requires both of them, plus sparkLineTitleView.
   */
  @NonNull
  public final ConstraintLayout sparkLineLayout;

  @NonNull
  public final TextView sparkLineTitleView;

  @NonNull
  public final SparkLineView sparkLineView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final BadgeView topPriceView;

  /**
   * Takes the root plus twenty-eight views by position. Fifteen of the parameters are TextViews,
   * so passing two of them in swapped order compiles and silently binds the wrong views. bind
   * passes them in declaration order.
   */
  public DialogOrderCloseResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextButton action1Button, @NonNull TextButton action2Button,
      @NonNull BadgeView bottomPriceView, @NonNull TextView closeBracketView,
      @NonNull IconButton closeButton, @NonNull TextView closeDescView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView descView,
      @NonNull DividerView dividerView, @NonNull InstrumentFlagView flagView,
      @NonNull ImageView formulaeMinus1View, @NonNull ImageView formulaeMultiplyView,
      @NonNull TextView formulaePrice1DescView, @NonNull TextView formulaePrice1View,
      @NonNull TextView formulaePrice2DescView, @NonNull TextView formulaePrice2View,
      @NonNull TextView formulaeVolumeDescView, @NonNull TextView formulaeVolumeView,
      @NonNull TextView instrumentView, @NonNull TextView openBracketView,
      @NonNull TextView profitLabelView, @NonNull TextView profitView,
      @NonNull LinearLayout resultLineView, @NonNull ConstraintLayout sparkLineLayout,
      @NonNull TextView sparkLineTitleView, @NonNull SparkLineView sparkLineView,
      @NonNull TextView titleView, @NonNull BadgeView topPriceView) {
    this.rootView = rootView;
    this.action1Button = action1Button;
    this.action2Button = action2Button;
    this.bottomPriceView = bottomPriceView;
    this.closeBracketView = closeBracketView;
    this.closeButton = closeButton;
    this.closeDescView = closeDescView;
    this.contentLayout = contentLayout;
    this.descView = descView;
    this.dividerView = dividerView;
    this.flagView = flagView;
    this.formulaeMinus1View = formulaeMinus1View;
    this.formulaeMultiplyView = formulaeMultiplyView;
    this.formulaePrice1DescView = formulaePrice1DescView;
    this.formulaePrice1View = formulaePrice1View;
    this.formulaePrice2DescView = formulaePrice2DescView;
    this.formulaePrice2View = formulaePrice2View;
    this.formulaeVolumeDescView = formulaeVolumeDescView;
    this.formulaeVolumeView = formulaeVolumeView;
    this.instrumentView = instrumentView;
    this.openBracketView = openBracketView;
    this.profitLabelView = profitLabelView;
    this.profitView = profitView;
    this.resultLineView = resultLineView;
    this.sparkLineLayout = sparkLineLayout;
    this.sparkLineTitleView = sparkLineTitleView;
    this.sparkLineView = sparkLineView;
    this.titleView = titleView;
    this.topPriceView = topPriceView;
  }

  /**
   * Returns the root typed as LinearLayout, narrowing the View type declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderCloseResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderCloseResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the same two-step inflate as the welcome binding: the inflater never attaches the root,
    // and addView attaches it only when asked. A null parent with attachToParent set to true
    // throws at addView.
    View root = inflater.inflate(R.layout.dialog_order_close_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderCloseResultBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // ViewBindings.findChildViewById searches only below the root, so the root view itself never
    // satisfies a lookup. Ids are checked alphabetically. For example, if profitView and titleView
    // are both missing, the break happens at profitView and the message names it.
    missingId: {
      id = R.id.action1Button;
      TextButton action1Button = ViewBindings.findChildViewById(rootView, id);
      if (action1Button == null) {
        break missingId;
      }

      id = R.id.action2Button;
      TextButton action2Button = ViewBindings.findChildViewById(rootView, id);
      if (action2Button == null) {
        break missingId;
      }

      id = R.id.bottomPriceView;
      BadgeView bottomPriceView = ViewBindings.findChildViewById(rootView, id);
      if (bottomPriceView == null) {
        break missingId;
      }

      id = R.id.closeBracketView;
      TextView closeBracketView = ViewBindings.findChildViewById(rootView, id);
      if (closeBracketView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      IconButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.closeDescView;
      TextView closeDescView = ViewBindings.findChildViewById(rootView, id);
      if (closeDescView == null) {
        break missingId;
      }

      // contentLayout is a ConstraintLayout somewhere below the root. Views nested inside it are
      // still found by the later lookups, because each lookup searches the whole tree under the
      // root.
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.descView;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      DividerView dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.flagView;
      InstrumentFlagView flagView = ViewBindings.findChildViewById(rootView, id);
      if (flagView == null) {
        break missingId;
      }

      id = R.id.formulaeMinus1View;
      ImageView formulaeMinus1View = ViewBindings.findChildViewById(rootView, id);
      if (formulaeMinus1View == null) {
        break missingId;
      }

      id = R.id.formulaeMultiplyView;
      ImageView formulaeMultiplyView = ViewBindings.findChildViewById(rootView, id);
      if (formulaeMultiplyView == null) {
        break missingId;
      }

      id = R.id.formulaePrice1DescView;
      TextView formulaePrice1DescView = ViewBindings.findChildViewById(rootView, id);
      if (formulaePrice1DescView == null) {
        break missingId;
      }

      id = R.id.formulaePrice1View;
      TextView formulaePrice1View = ViewBindings.findChildViewById(rootView, id);
      if (formulaePrice1View == null) {
        break missingId;
      }

      id = R.id.formulaePrice2DescView;
      TextView formulaePrice2DescView = ViewBindings.findChildViewById(rootView, id);
      if (formulaePrice2DescView == null) {
        break missingId;
      }

      id = R.id.formulaePrice2View;
      TextView formulaePrice2View = ViewBindings.findChildViewById(rootView, id);
      if (formulaePrice2View == null) {
        break missingId;
      }

      id = R.id.formulaeVolumeDescView;
      TextView formulaeVolumeDescView = ViewBindings.findChildViewById(rootView, id);
      if (formulaeVolumeDescView == null) {
        break missingId;
      }

      id = R.id.formulaeVolumeView;
      TextView formulaeVolumeView = ViewBindings.findChildViewById(rootView, id);
      if (formulaeVolumeView == null) {
        break missingId;
      }

      id = R.id.instrumentView;
      TextView instrumentView = ViewBindings.findChildViewById(rootView, id);
      if (instrumentView == null) {
        break missingId;
      }

      id = R.id.openBracketView;
      TextView openBracketView = ViewBindings.findChildViewById(rootView, id);
      if (openBracketView == null) {
        break missingId;
      }

      id = R.id.profitLabelView;
      TextView profitLabelView = ViewBindings.findChildViewById(rootView, id);
      if (profitLabelView == null) {
        break missingId;
      }

      id = R.id.profitView;
      TextView profitView = ViewBindings.findChildViewById(rootView, id);
      if (profitView == null) {
        break missingId;
      }

      id = R.id.resultLineView;
      LinearLayout resultLineView = ViewBindings.findChildViewById(rootView, id);
      if (resultLineView == null) {
        break missingId;
      }

      id = R.id.sparkLineLayout;
      ConstraintLayout sparkLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (sparkLineLayout == null) {
        break missingId;
      }

      id = R.id.sparkLineTitleView;
      TextView sparkLineTitleView = ViewBindings.findChildViewById(rootView, id);
      if (sparkLineTitleView == null) {
        break missingId;
      }

      id = R.id.sparkLineView;
      SparkLineView sparkLineView = ViewBindings.findChildViewById(rootView, id);
      if (sparkLineView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.topPriceView;
      BadgeView topPriceView = ViewBindings.findChildViewById(rootView, id);
      if (topPriceView == null) {
        break missingId;
      }

      // This line is reached only when all twenty-eight lookups succeeded. The cast then requires
      // the layout root to be a LinearLayout; any other root type throws a ClassCastException.
      return new DialogOrderCloseResultBinding((LinearLayout) rootView, action1Button,
          action2Button, bottomPriceView, closeBracketView, closeButton, closeDescView,
          contentLayout, descView, dividerView, flagView, formulaeMinus1View, formulaeMultiplyView,
          formulaePrice1DescView, formulaePrice1View, formulaePrice2DescView, formulaePrice2View,
          formulaeVolumeDescView, formulaeVolumeView, instrumentView, openBracketView,
          profitLabelView, profitView, resultLineView, sparkLineLayout, sparkLineTitleView,
          sparkLineView, titleView, topPriceView);
    }
    // id still holds the value set just before the failed lookup, so the reported name is that of
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
