/*
 * Binds the fragment_notification_setting layout to typed fields. These are a LinearLayout root, a
 * CardView with a TextView label, six CheckView and LinearLayout pairs whose names share a topic,
 * and two further LinearLayout groups. The inflate overloads produce a root view and pass it to
 * bind, which can also be called on an already inflated tree. bind finds all sixteen children by
 * id in field order and builds the instance only if every one is present; otherwise it throws an
 * unchecked exception naming the first id that has no view.
 */
package com.miralio.features.settings.notifications.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.checkview.CheckView;
import com.miralio.features.settings.notifications.impl.R;

/**
 * Holds references, not copies, to the views of one tree, so two bindings made by bind on the same
 * root refer to the same view objects.
 */
public final class FragmentNotificationSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView informationNotificationsLabelView;

  @NonNull
  public final CardView informationNotificationsLayout;

  /**
   * Each CheckView field has a LinearLayout item field with the same topic in its name, but bind
   * looks them up independently and sets up no link between them.
   */
  @NonNull
  public final CheckView notificationCalendarCheckView;

  @NonNull
  public final LinearLayout notificationCalendarItemView;

  @NonNull
  public final CheckView notificationFinancialCheckView;

  @NonNull
  public final LinearLayout notificationFinancialItemView;

  @NonNull
  public final LinearLayout notificationInstrumentsView;

  @NonNull
  public final CheckView notificationNewsCheckView;

  @NonNull
  public final LinearLayout notificationNewsItemView;

  @NonNull
  public final CheckView notificationSignalsCheckView;

  @NonNull
  public final LinearLayout notificationSignalsItemView;

  @NonNull
  public final CheckView notificationTradingCheckView;

  @NonNull
  public final LinearLayout notificationTradingItemView;

  @NonNull
  public final LinearLayout otherNotificationsLayout;

  @NonNull
  public final CheckView priceExtremesCheckView;

  @NonNull
  public final LinearLayout priceExtremesItemView;

  /**
   * Takes the seventeen views in field order. Many parameters share a type, so swapping two
   * arguments of the same type compiles but binds the wrong views.
   */
  public FragmentNotificationSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView informationNotificationsLabelView,
      @NonNull CardView informationNotificationsLayout,
      @NonNull CheckView notificationCalendarCheckView,
      @NonNull LinearLayout notificationCalendarItemView,
      @NonNull CheckView notificationFinancialCheckView,
      @NonNull LinearLayout notificationFinancialItemView,
      @NonNull LinearLayout notificationInstrumentsView,
      @NonNull CheckView notificationNewsCheckView, @NonNull LinearLayout notificationNewsItemView,
      @NonNull CheckView notificationSignalsCheckView,
      @NonNull LinearLayout notificationSignalsItemView,
      @NonNull CheckView notificationTradingCheckView,
      @NonNull LinearLayout notificationTradingItemView,
      @NonNull LinearLayout otherNotificationsLayout,
      @NonNull CheckView priceExtremesCheckView, @NonNull LinearLayout priceExtremesItemView) {
    this.rootView = rootView;
    this.informationNotificationsLabelView = informationNotificationsLabelView;
    this.informationNotificationsLayout = informationNotificationsLayout;
    this.notificationCalendarCheckView = notificationCalendarCheckView;
    this.notificationCalendarItemView = notificationCalendarItemView;
    this.notificationFinancialCheckView = notificationFinancialCheckView;
    this.notificationFinancialItemView = notificationFinancialItemView;
    this.notificationInstrumentsView = notificationInstrumentsView;
    this.notificationNewsCheckView = notificationNewsCheckView;
    this.notificationNewsItemView = notificationNewsItemView;
    this.notificationSignalsCheckView = notificationSignalsCheckView;
    this.notificationSignalsItemView = notificationSignalsItemView;
    this.notificationTradingCheckView = notificationTradingCheckView;
    this.notificationTradingItemView = notificationTradingItemView;
    this.otherNotificationsLayout = otherNotificationsLayout;
    this.priceExtremesCheckView = priceExtremesCheckView;
    this.priceExtremesItemView = priceExtremesItemView;
  }

  /**
   * Returns the root exactly as bind received it, after the LinearLayout cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params; attachment is always refused here and done by
    // addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so when a child is missing the root stays in parent even
    // though this call throws.
    return bind(root);
  }

  /**
   * Each lookup searches the descendants of rootView, and rootView must itself be a LinearLayout
   * for the final cast to succeed.
   */
  @NonNull
  public static FragmentNotificationSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup so that, once a null result triggers the break, the code
    // after the block still knows which id failed.
    missingId: {
      id = R.id.informationNotificationsLabelView;
      TextView informationNotificationsLabelView = ViewBindings.findChildViewById(rootView, id);
      if (informationNotificationsLabelView == null) {
        break missingId;
      }

      id = R.id.informationNotificationsLayout;
      // A view with the right id but another class, here anything that is not a CardView, raises
      // ClassCastException at this assignment instead of the missing-id error.
      CardView informationNotificationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (informationNotificationsLayout == null) {
        break missingId;
      }

      id = R.id.notificationCalendarCheckView;
      CheckView notificationCalendarCheckView = ViewBindings.findChildViewById(rootView, id);
      if (notificationCalendarCheckView == null) {
        break missingId;
      }

      id = R.id.notificationCalendarItemView;
      LinearLayout notificationCalendarItemView = ViewBindings.findChildViewById(rootView, id);
      if (notificationCalendarItemView == null) {
        break missingId;
      }

      id = R.id.notificationFinancialCheckView;
      CheckView notificationFinancialCheckView = ViewBindings.findChildViewById(rootView, id);
      if (notificationFinancialCheckView == null) {
        break missingId;
      }

      id = R.id.notificationFinancialItemView;
      LinearLayout notificationFinancialItemView = ViewBindings.findChildViewById(rootView, id);
      if (notificationFinancialItemView == null) {
        break missingId;
      }

      // notificationInstrumentsView has no CheckView partner, but it is looked up the same way and
      // is just as required.
      id = R.id.notificationInstrumentsView;
      LinearLayout notificationInstrumentsView = ViewBindings.findChildViewById(rootView, id);
      if (notificationInstrumentsView == null) {
        break missingId;
      }

      id = R.id.notificationNewsCheckView;
      CheckView notificationNewsCheckView = ViewBindings.findChildViewById(rootView, id);
      if (notificationNewsCheckView == null) {
        break missingId;
      }

      id = R.id.notificationNewsItemView;
      LinearLayout notificationNewsItemView = ViewBindings.findChildViewById(rootView, id);
      if (notificationNewsItemView == null) {
        break missingId;
      }

      id = R.id.notificationSignalsCheckView;
      CheckView notificationSignalsCheckView = ViewBindings.findChildViewById(rootView, id);
      if (notificationSignalsCheckView == null) {
        break missingId;
      }

      id = R.id.notificationSignalsItemView;
      LinearLayout notificationSignalsItemView = ViewBindings.findChildViewById(rootView, id);
      if (notificationSignalsItemView == null) {
        break missingId;
      }

      id = R.id.notificationTradingCheckView;
      CheckView notificationTradingCheckView = ViewBindings.findChildViewById(rootView, id);
      if (notificationTradingCheckView == null) {
        break missingId;
      }

      id = R.id.notificationTradingItemView;
      LinearLayout notificationTradingItemView = ViewBindings.findChildViewById(rootView, id);
      if (notificationTradingItemView == null) {
        break missingId;
      }

      // Like every lookup here, a null result stops the remaining lookups, so in that call the
      // views after this one are never checked.
      id = R.id.otherNotificationsLayout;
      LinearLayout otherNotificationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherNotificationsLayout == null) {
        break missingId;
      }

      id = R.id.priceExtremesCheckView;
      CheckView priceExtremesCheckView = ViewBindings.findChildViewById(rootView, id);
      if (priceExtremesCheckView == null) {
        break missingId;
      }

      id = R.id.priceExtremesItemView;
      LinearLayout priceExtremesItemView = ViewBindings.findChildViewById(rootView, id);
      if (priceExtremesItemView == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the arguments follow the constructor's
      // order.
      return new FragmentNotificationSettingBinding((LinearLayout) rootView,
          informationNotificationsLabelView, informationNotificationsLayout,
          notificationCalendarCheckView, notificationCalendarItemView,
          notificationFinancialCheckView, notificationFinancialItemView,
          notificationInstrumentsView, notificationNewsCheckView, notificationNewsItemView,
          notificationSignalsCheckView, notificationSignalsItemView, notificationTradingCheckView,
          notificationTradingItemView, otherNotificationsLayout, priceExtremesCheckView,
          priceExtremesItemView);
    }
    // Converts the failing numeric id into its package:type/entry resource name, so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is unchecked, so callers see it as an ordinary NullPointerException thrown from
    // bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
