/*
 * Holds typed references to the views of the fragment_account_details_settings layout so callers
 * can reach them without doing their own lookups. Either inflate overload creates the view tree
 * and hands it to bind, or a caller passes an already inflated tree to bind directly. bind looks
 * up each required child by id in a fixed order and passes them all to the constructor. The first
 * missing id stops the lookups and becomes the message of a NullPointerException, so a binding is
 * returned only when every listed view exists. The top scroll view is stored twice, as root and as
 * settingsScrollView, and both point at the same object.
 */
package com.miralio.features.account.details.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.alerts.AlertView;
import com.miralio.android.uikit.widgets.buttons.IconButton;
import com.miralio.features.account.details.impl.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Every field is final and is set only by the constructor. A binding therefore keeps the
 * references found at bind time, and a view later removed from the tree still stays referenced
 * here.
 */
public final class FragmentAccountDetailsSettingsBinding implements ViewBinding {
    /**
     * Top of the inflated tree and the value getRoot returns. bind passes the same
     * NestedScrollView here and into settingsScrollView.
     */
    public final NestedScrollView root;

    @NonNull
    public final LinearLayout accountCommissionContainer;

    @NonNull
    public final LinearLayout accountMinimumSpreadContainer;

    @NonNull
    public final TextView accountName;

    @NonNull
    public final LinearLayout accountNameContainer;

    @NonNull
    public final TextView accountNumber;

    @NonNull
    public final LinearLayout accountNumberContainer;

    /**
     * Typed as plain View, so bind accepts whatever widget class carries this id. mainInfoGroup,
     * accountValuesInfoGroup and socialTradingGroup are declared and looked up the same way.
     */
    @NonNull
    public final View accountPlatformInfoGroup;

    @NonNull
    public final LinearLayout accountTypeContainer;

    @NonNull
    public final TextView accountTypeHeaderView;

    @NonNull
    public final LinearLayout accountTypes;

    @NonNull
    public final View accountValuesInfoGroup;

    @NonNull
    public final LinearLayout changeAlnoTroContainer;

    @NonNull
    public final TextView commission;

    /**
     * A ShimmerLayout from the io.supercharge library. commissionValueShimmer and
     * minimumSpreadValueShimmer are the other fields of this type, and bind requires each of them
     * like every other view.
     */
    @NonNull
    public final ShimmerLayout commissionShimmer;

    @NonNull
    public final TextView commissionValue;

    @NonNull
    public final ShimmerLayout commissionValueShimmer;

    @NonNull
    public final AlertView executionModeAlertView;

    @NonNull
    public final ImageView executionModeArrow;

    @NonNull
    public final LinearLayout executionModeContainer;

    @NonNull
    public final TextView executionModeValue;

    @NonNull
    public final LinearLayout loginContainer;

    @NonNull
    public final IconButton loginCopyButton;

    @NonNull
    public final TextView loginValue;

    @NonNull
    public final View mainInfoGroup;

    @NonNull
    public final TextView manageStrategy;

    @NonNull
    public final LinearLayout manageStrategyContainer;

    @NonNull
    public final LinearLayout manageStrategyValueContainer;

    @NonNull
    public final TextView maximumLeverage;

    @NonNull
    public final LinearLayout maximumLeverageContainer;

    @NonNull
    public final LinearLayout maximumLeverageValueContainer;

    @NonNull
    public final TextView minimumSpreadTitle;

    @NonNull
    public final TextView minimumSpreadValue;

    @NonNull
    public final ShimmerLayout minimumSpreadValueShimmer;

    @NonNull
    public final TextView platformHeaderView;

    @NonNull
    public final IconButton serverCopyButton;

    @NonNull
    public final LinearLayout serverNameContainer;

    @NonNull
    public final TextView serverValue;

    @NonNull
    public final ConstraintLayout settingsContent;

    /**
     * Not looked up by id: bind casts the root view itself into this field, so it is the same
     * object as root and the result of getRoot.
     */
    @NonNull
    public final NestedScrollView settingsScrollView;

    @NonNull
    public final View socialTradingGroup;

    @NonNull
    public final TextView socialTradingHeaderView;

    /**
     * A ConstraintLayout Group, which by that library's design is a helper rather than a drawn
     * view and applies its own visibility to the views it references.
     */
    @NonNull
    public final Group socialTradingVisibilityGroup;

    @NonNull
    public final LinearLayout tradingLogContainer;

    @NonNull
    public final TextView viewAsInvestor;

    @NonNull
    public final LinearLayout viewAsInvestorContainer;

    @NonNull
    public final LinearLayout viewAsInvestorValueContainer;

    /**
     * Stores the given views without checks; bind is the path that makes each argument non-null
     * and taken from one tree. After rootView, the arguments follow the fields sorted by id name.
     * A caller building this by hand must keep that order, because many neighbouring parameters
     * share a type, such as LinearLayout or TextView, and swapped arguments would still compile.
     */
    public FragmentAccountDetailsSettingsBinding(NestedScrollView rootView,
            LinearLayout accountCommissionContainer,
            LinearLayout accountMinimumSpreadContainer, TextView accountName,
            LinearLayout accountNameContainer, TextView accountNumber,
            LinearLayout accountNumberContainer, View accountPlatformInfoGroup,
            LinearLayout accountTypeContainer, TextView accountTypeHeaderView,
            LinearLayout accountTypes, View accountValuesInfoGroup,
            LinearLayout changeAlnoTroContainer, TextView commission,
            ShimmerLayout commissionShimmer, TextView commissionValue,
            ShimmerLayout commissionValueShimmer,
            AlertView executionModeAlertView, ImageView executionModeArrow,
            LinearLayout executionModeContainer, TextView executionModeValue,
            LinearLayout loginContainer, IconButton loginCopyButton, TextView loginValue,
            View mainInfoGroup, TextView manageStrategy,
            LinearLayout manageStrategyContainer,
            LinearLayout manageStrategyValueContainer,
            TextView maximumLeverage, LinearLayout maximumLeverageContainer,
            LinearLayout maximumLeverageValueContainer, TextView minimumSpreadTitle,
            TextView minimumSpreadValue,
            ShimmerLayout minimumSpreadValueShimmer,
            TextView platformHeaderView, IconButton serverCopyButton,
            LinearLayout serverNameContainer, TextView serverValue,
            ConstraintLayout settingsContent,
            NestedScrollView settingsScrollView, View socialTradingGroup,
            TextView socialTradingHeaderView, Group socialTradingVisibilityGroup,
            LinearLayout tradingLogContainer, TextView viewAsInvestor,
            LinearLayout viewAsInvestorContainer,
            LinearLayout viewAsInvestorValueContainer) {
        // Plain assignment with no copying or validation: the fields are the live views of the
        // tree, so anything done through them acts on the displayed layout.
        this.root = rootView;
        this.accountCommissionContainer = accountCommissionContainer;
        this.accountMinimumSpreadContainer = accountMinimumSpreadContainer;
        this.accountName = accountName;
        this.accountNameContainer = accountNameContainer;
        this.accountNumber = accountNumber;
        this.accountNumberContainer = accountNumberContainer;
        this.accountPlatformInfoGroup = accountPlatformInfoGroup;
        this.accountTypeContainer = accountTypeContainer;
        this.accountTypeHeaderView = accountTypeHeaderView;
        this.accountTypes = accountTypes;
        this.accountValuesInfoGroup = accountValuesInfoGroup;
        this.changeAlnoTroContainer = changeAlnoTroContainer;
        this.commission = commission;
        this.commissionShimmer = commissionShimmer;
        this.commissionValue = commissionValue;
        this.commissionValueShimmer = commissionValueShimmer;
        this.executionModeAlertView = executionModeAlertView;
        this.executionModeArrow = executionModeArrow;
        this.executionModeContainer = executionModeContainer;
        this.executionModeValue = executionModeValue;
        this.loginContainer = loginContainer;
        this.loginCopyButton = loginCopyButton;
        this.loginValue = loginValue;
        this.mainInfoGroup = mainInfoGroup;
        this.manageStrategy = manageStrategy;
        this.manageStrategyContainer = manageStrategyContainer;
        this.manageStrategyValueContainer = manageStrategyValueContainer;
        this.maximumLeverage = maximumLeverage;
        this.maximumLeverageContainer = maximumLeverageContainer;
        this.maximumLeverageValueContainer = maximumLeverageValueContainer;
        this.minimumSpreadTitle = minimumSpreadTitle;
        this.minimumSpreadValue = minimumSpreadValue;
        this.minimumSpreadValueShimmer = minimumSpreadValueShimmer;
        this.platformHeaderView = platformHeaderView;
        this.serverCopyButton = serverCopyButton;
        this.serverNameContainer = serverNameContainer;
        this.serverValue = serverValue;
        this.settingsContent = settingsContent;
        this.settingsScrollView = settingsScrollView;
        this.socialTradingGroup = socialTradingGroup;
        this.socialTradingHeaderView = socialTradingHeaderView;
        this.socialTradingVisibilityGroup = socialTradingVisibilityGroup;
        this.tradingLogContainer = tradingLogContainer;
        this.viewAsInvestor = viewAsInvestor;
        this.viewAsInvestorContainer = viewAsInvestorContainer;
        this.viewAsInvestorValueContainer = viewAsInvestorValueContainer;
    }

    /**
     * Returns the same NestedScrollView stored as settingsScrollView, which satisfies ViewBinding
     * so generic code can attach the tree without knowing this class.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    /**
     * Overload for a tree with no parent: it passes null and false, so no parent supplies layout
     * params and nothing is attached.
     */
    @NonNull
    public static FragmentAccountDetailsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with the parent only as a source of layout params and attaches by hand afterwards.
     * When attachToParent is true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static FragmentAccountDetailsSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout's own root, which bind needs; with
        // true, LayoutInflater would return the parent instead.
        View root = inflater.inflate(R.layout.fragment_account_details_settings, parent, false);
        if (attachToParent) {
            // Attachment happens before bind, so if bind then throws for a missing view, the tree
            // has already been added to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds the binding from an existing tree, such as one a fragment has already inflated.
     * ViewBindings.findChildViewById searches the root's children and their descendants but not
     * the root itself, which is why the scroll view is taken from rootView directly. Each found
     * view is cast to its local's declared type through the generic return. An id on a widget of
     * another class therefore fails with ClassCastException instead of the missing-view error.
     */
    @NonNull
    public static FragmentAccountDetailsSettingsBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. It is declared outside the labeled block so
        // that, after a break, it still names the view that was not found.
        int id;
        // Labeled block used as a forward jump: every failed lookup breaks out to the error code
        // after it. The only normal exit is the return at its end, so falling past the block
        // always means a view was missing.
        missingId: {
            id = R.id.accountCommissionContainer;
            LinearLayout accountCommissionContainer = ViewBindings.findChildViewById(rootView, id);
            if (accountCommissionContainer == null) {
                // Stops at the first missing id. For example, if accountName were absent, id would
                // keep R.id.accountName and none of the lookups after it would run. The exception
                // would name that id even if later ids were also absent.
                break missingId;
            }

            id = R.id.accountMinimumSpreadContainer;
            LinearLayout accountMinimumSpreadContainer = ViewBindings.findChildViewById(rootView, id);
            if (accountMinimumSpreadContainer == null) {
                break missingId;
            }

            id = R.id.accountName;
            TextView accountName = ViewBindings.findChildViewById(rootView, id);
            if (accountName == null) {
                break missingId;
            }

            id = R.id.accountNameContainer;
            LinearLayout accountNameContainer = ViewBindings.findChildViewById(rootView, id);
            if (accountNameContainer == null) {
                break missingId;
            }

            id = R.id.accountNumber;
            TextView accountNumber = ViewBindings.findChildViewById(rootView, id);
            if (accountNumber == null) {
                break missingId;
            }

            id = R.id.accountNumberContainer;
            LinearLayout accountNumberContainer = ViewBindings.findChildViewById(rootView, id);
            if (accountNumberContainer == null) {
                break missingId;
            }

            id = R.id.accountPlatformInfoGroup;
            // Only existence is checked for this id, never the widget class, because the local is
            // typed as View.
            View accountPlatformInfoGroup = ViewBindings.findChildViewById(rootView, id);
            if (accountPlatformInfoGroup == null) {
                break missingId;
            }

            id = R.id.accountTypeContainer;
            LinearLayout accountTypeContainer = ViewBindings.findChildViewById(rootView, id);
            if (accountTypeContainer == null) {
                break missingId;
            }

            id = R.id.accountTypeHeaderView;
            TextView accountTypeHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (accountTypeHeaderView == null) {
                break missingId;
            }

            id = R.id.accountTypes;
            LinearLayout accountTypes = ViewBindings.findChildViewById(rootView, id);
            if (accountTypes == null) {
                break missingId;
            }

            id = R.id.accountValuesInfoGroup;
            View accountValuesInfoGroup = ViewBindings.findChildViewById(rootView, id);
            if (accountValuesInfoGroup == null) {
                break missingId;
            }

            id = R.id.changeAlnoTroContainer;
            LinearLayout changeAlnoTroContainer = ViewBindings.findChildViewById(rootView, id);
            if (changeAlnoTroContainer == null) {
                break missingId;
            }

            id = R.id.commission;
            TextView commission = ViewBindings.findChildViewById(rootView, id);
            if (commission == null) {
                break missingId;
            }

            id = R.id.commissionShimmer;
            ShimmerLayout commissionShimmer = ViewBindings.findChildViewById(rootView, id);
            if (commissionShimmer == null) {
                break missingId;
            }

            id = R.id.commissionValue;
            TextView commissionValue = ViewBindings.findChildViewById(rootView, id);
            if (commissionValue == null) {
                break missingId;
            }

            id = R.id.commissionValueShimmer;
            ShimmerLayout commissionValueShimmer = ViewBindings.findChildViewById(rootView, id);
            if (commissionValueShimmer == null) {
                break missingId;
            }

            id = R.id.executionModeAlertView;
            AlertView executionModeAlertView = ViewBindings.findChildViewById(rootView, id);
            if (executionModeAlertView == null) {
                break missingId;
            }

            id = R.id.executionModeArrow;
            ImageView executionModeArrow = ViewBindings.findChildViewById(rootView, id);
            if (executionModeArrow == null) {
                break missingId;
            }

            id = R.id.executionModeContainer;
            LinearLayout executionModeContainer = ViewBindings.findChildViewById(rootView, id);
            if (executionModeContainer == null) {
                break missingId;
            }

            id = R.id.executionModeValue;
            TextView executionModeValue = ViewBindings.findChildViewById(rootView, id);
            if (executionModeValue == null) {
                break missingId;
            }

            id = R.id.loginContainer;
            LinearLayout loginContainer = ViewBindings.findChildViewById(rootView, id);
            if (loginContainer == null) {
                break missingId;
            }

            id = R.id.loginCopyButton;
            // IconButton comes from the app's uikit widgets package. Like serverCopyButton, it is
            // only required to exist; this class sets no listeners on it.
            IconButton loginCopyButton = ViewBindings.findChildViewById(rootView, id);
            if (loginCopyButton == null) {
                break missingId;
            }

            id = R.id.loginValue;
            TextView loginValue = ViewBindings.findChildViewById(rootView, id);
            if (loginValue == null) {
                break missingId;
            }

            id = R.id.mainInfoGroup;
            View mainInfoGroup = ViewBindings.findChildViewById(rootView, id);
            if (mainInfoGroup == null) {
                break missingId;
            }

            id = R.id.manageStrategy;
            TextView manageStrategy = ViewBindings.findChildViewById(rootView, id);
            if (manageStrategy == null) {
                break missingId;
            }

            id = R.id.manageStrategyContainer;
            LinearLayout manageStrategyContainer = ViewBindings.findChildViewById(rootView, id);
            if (manageStrategyContainer == null) {
                break missingId;
            }

            id = R.id.manageStrategyValueContainer;
            LinearLayout manageStrategyValueContainer = ViewBindings.findChildViewById(rootView, id);
            if (manageStrategyValueContainer == null) {
                break missingId;
            }

            id = R.id.maximumLeverage;
            TextView maximumLeverage = ViewBindings.findChildViewById(rootView, id);
            if (maximumLeverage == null) {
                break missingId;
            }

            id = R.id.maximumLeverageContainer;
            LinearLayout maximumLeverageContainer = ViewBindings.findChildViewById(rootView, id);
            if (maximumLeverageContainer == null) {
                break missingId;
            }

            id = R.id.maximumLeverageValueContainer;
            LinearLayout maximumLeverageValueContainer = ViewBindings.findChildViewById(rootView, id);
            if (maximumLeverageValueContainer == null) {
                break missingId;
            }

            id = R.id.minimumSpreadTitle;
            TextView minimumSpreadTitle = ViewBindings.findChildViewById(rootView, id);
            if (minimumSpreadTitle == null) {
                break missingId;
            }

            id = R.id.minimumSpreadValue;
            TextView minimumSpreadValue = ViewBindings.findChildViewById(rootView, id);
            if (minimumSpreadValue == null) {
                break missingId;
            }

            id = R.id.minimumSpreadValueShimmer;
            ShimmerLayout minimumSpreadValueShimmer = ViewBindings.findChildViewById(rootView, id);
            if (minimumSpreadValueShimmer == null) {
                break missingId;
            }

            id = R.id.platformHeaderView;
            TextView platformHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (platformHeaderView == null) {
                break missingId;
            }

            id = R.id.serverCopyButton;
            IconButton serverCopyButton = ViewBindings.findChildViewById(rootView, id);
            if (serverCopyButton == null) {
                break missingId;
            }

            id = R.id.serverNameContainer;
            LinearLayout serverNameContainer = ViewBindings.findChildViewById(rootView, id);
            if (serverNameContainer == null) {
                break missingId;
            }

            id = R.id.serverValue;
            TextView serverValue = ViewBindings.findChildViewById(rootView, id);
            if (serverValue == null) {
                break missingId;
            }

            id = R.id.settingsContent;
            // Found anywhere beneath the root, so bind only proves that some descendant has this
            // id, not how it is nested.
            ConstraintLayout settingsContent = ViewBindings.findChildViewById(rootView, id);
            if (settingsContent == null) {
                break missingId;
            }

            // The root needs no search and no null check, since bind's parameter is the root
            // itself. The cast throws ClassCastException if the layout's top view is not a
            // NestedScrollView. Its place keeps the fields in sorted order, and it is reached only
            // after every earlier id was found, so a missing earlier view is reported before a
            // wrong root type.
            NestedScrollView settingsScrollView = (NestedScrollView) rootView;

            id = R.id.socialTradingGroup;
            View socialTradingGroup = ViewBindings.findChildViewById(rootView, id);
            if (socialTradingGroup == null) {
                break missingId;
            }

            id = R.id.socialTradingHeaderView;
            TextView socialTradingHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (socialTradingHeaderView == null) {
                break missingId;
            }

            id = R.id.socialTradingVisibilityGroup;
            Group socialTradingVisibilityGroup = ViewBindings.findChildViewById(rootView, id);
            if (socialTradingVisibilityGroup == null) {
                break missingId;
            }

            id = R.id.tradingLogContainer;
            LinearLayout tradingLogContainer = ViewBindings.findChildViewById(rootView, id);
            if (tradingLogContainer == null) {
                break missingId;
            }

            id = R.id.viewAsInvestor;
            TextView viewAsInvestor = ViewBindings.findChildViewById(rootView, id);
            if (viewAsInvestor == null) {
                break missingId;
            }

            id = R.id.viewAsInvestorContainer;
            LinearLayout viewAsInvestorContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewAsInvestorContainer == null) {
                break missingId;
            }

            id = R.id.viewAsInvestorValueContainer;
            LinearLayout viewAsInvestorValueContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewAsInvestorValueContainer == null) {
                break missingId;
            }

            // Reached only when all 45 id lookups succeeded. settingsScrollView is passed both as
            // rootView and in its own slot, so root and settingsScrollView hold the same object.
            return new FragmentAccountDetailsSettingsBinding(settingsScrollView, accountCommissionContainer,
                    accountMinimumSpreadContainer, accountName, accountNameContainer, accountNumber,
                    accountNumberContainer, accountPlatformInfoGroup, accountTypeContainer,
                    accountTypeHeaderView, accountTypes, accountValuesInfoGroup, changeAlnoTroContainer,
                    commission, commissionShimmer, commissionValue, commissionValueShimmer,
                    executionModeAlertView, executionModeArrow, executionModeContainer, executionModeValue,
                    loginContainer, loginCopyButton, loginValue, mainInfoGroup, manageStrategy,
                    manageStrategyContainer, manageStrategyValueContainer, maximumLeverage,
                    maximumLeverageContainer, maximumLeverageValueContainer, minimumSpreadTitle,
                    minimumSpreadValue, minimumSpreadValueShimmer, platformHeaderView, serverCopyButton,
                    serverNameContainer, serverValue, settingsContent, settingsScrollView, socialTradingGroup,
                    socialTradingHeaderView, socialTradingVisibilityGroup, tradingLogContainer, viewAsInvestor,
                    viewAsInvestorContainer, viewAsInvestorValueContainer);
        }
        // getResourceName returns the full package:type/entry form, so the message carries the
        // id's name rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported as a NullPointerException, and no partial binding or
        // already found view is handed back to the caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
