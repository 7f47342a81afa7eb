/*
 * Inflates the account-details settings layout, checks that every view it depends on exists, and
 * exposes the root NestedScrollView plus thirty-seven children through public final fields.
 * inflate performs forty-five id lookups in a fixed order, each nested inside the success of the
 * one before it. If all succeed it reaches the constructor. If any fails, control falls out of the
 * nest to a single throw that names the failing id. Eight of the lookups only prove that a view
 * exists, and their views are not passed to the constructor.
 */
package accountdetails;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.alerts.AlertView;
import com.miralio.android.uikit.widgets.buttons.IconButton;
import com.miralio.commons.ui.xml.widgets.LinearLayoutNewLineIfDoesNotFit;

import io.supercharge.shimmerlayout.ShimmerLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class AccountSettingsBinding implements ViewBinding {
    public final TextView accountName;
    public final LinearLayout accountNameContainer;
    public final TextView accountNumber;
    public final View accountPlatformInfoGroup;
    public final TextView accountTypeHeader;
    /**
     * A custom LinearLayout subclass; inflate casts the accountTypes view to it, so the layout
     * must declare this class or a subclass for the cast to succeed.
     */
    public final LinearLayoutNewLineIfDoesNotFit accountTypes;
    public final View accountValuesInfoGroup;
    public final LinearLayout changeAlnoTroContainer;
    public final TextView commission;
    public final ShimmerLayout commissionShimmer;
    public final TextView commissionValue;
    public final ShimmerLayout commissionValueShimmer;
    public final View ralvoVoGroup;
    public final TextView ralvoVoHeader;
    /**
     * A ConstraintLayout Group, which controls the visibility of the views it references in the
     * layout instead of holding them as children.
     */
    public final Group ralvoVoVisibilityGroup;
    public final AlertView executionModeAlert;
    public final ImageView executionModeArrow;
    public final LinearLayout executionModeContainer;
    public final TextView executionModeValue;
    public final AlertView miralioAccountAlert;
    public final LinearLayout howToSetUpMt5;
    public final LinearLayout loginContainer;
    public final IconButton loginCopyButton;
    public final TextView loginValue;
    public final View mainInfoGroup;
    public final LinearLayout manageStrategyContainer;
    public final TextView maximumLeverage;
    public final LinearLayout maximumLeverageContainer;
    public final TextView minimumSpreadValue;
    public final ShimmerLayout minimumSpreadValueShimmer;
    public final AlertView mtAccountIsNotSupportedAlert;
    public final TextView platformHeader;
    public final IconButton serverCopyButton;
    public final LinearLayout serverNameContainer;
    public final TextView serverValue;
    public final ConstraintLayout settingsContent;
    public final LinearLayout tradingLogContainer;
    /**
     * Root of the inflated layout and the value getRoot returns; it comes from casting the
     * inflated view itself, not from an id lookup.
     */
    public final NestedScrollView rootScrollView;

    /**
     * Stores each view as given and checks nothing; inflate calls it only after every lookup
     * succeeded, so a direct caller must supply non-null views itself. Many neighbouring
     * parameters share a type (TextView, LinearLayout, AlertView), so swapping two arguments would
     * still compile while binding the wrong widgets.
     */
    public AccountSettingsBinding(NestedScrollView rootScrollView, TextView accountName, LinearLayout accountNameContainer, TextView accountNumber, View accountPlatformInfoGroup, TextView accountTypeHeader, LinearLayoutNewLineIfDoesNotFit accountTypes, View accountValuesInfoGroup, LinearLayout changeAlnoTroContainer, TextView commission, ShimmerLayout commissionShimmer, TextView commissionValue, ShimmerLayout commissionValueShimmer, View ralvoVoGroup, TextView ralvoVoHeader, Group ralvoVoVisibilityGroup, AlertView executionModeAlert, ImageView executionModeArrow, LinearLayout executionModeContainer, TextView executionModeValue, AlertView miralioAccountAlert, LinearLayout howToSetUpMt5, LinearLayout loginContainer, IconButton loginCopyButton, TextView loginValue, View mainInfoGroup, LinearLayout manageStrategyContainer, TextView maximumLeverage, LinearLayout maximumLeverageContainer, TextView minimumSpreadValue, ShimmerLayout minimumSpreadValueShimmer, AlertView mtAccountIsNotSupportedAlert, TextView platformHeader, IconButton serverCopyButton, LinearLayout serverNameContainer, TextView serverValue, ConstraintLayout settingsContent, LinearLayout tradingLogContainer) {
        this.rootScrollView = rootScrollView;
        this.accountName = accountName;
        this.accountNameContainer = accountNameContainer;
        this.accountNumber = accountNumber;
        this.accountPlatformInfoGroup = accountPlatformInfoGroup;
        this.accountTypeHeader = accountTypeHeader;
        this.accountTypes = accountTypes;
        this.accountValuesInfoGroup = accountValuesInfoGroup;
        this.changeAlnoTroContainer = changeAlnoTroContainer;
        this.commission = commission;
        this.commissionShimmer = commissionShimmer;
        this.commissionValue = commissionValue;
        this.commissionValueShimmer = commissionValueShimmer;
        this.ralvoVoGroup = ralvoVoGroup;
        this.ralvoVoHeader = ralvoVoHeader;
        this.ralvoVoVisibilityGroup = ralvoVoVisibilityGroup;
        this.executionModeAlert = executionModeAlert;
        this.executionModeArrow = executionModeArrow;
        this.executionModeContainer = executionModeContainer;
        this.executionModeValue = executionModeValue;
        this.miralioAccountAlert = miralioAccountAlert;
        this.howToSetUpMt5 = howToSetUpMt5;
        this.loginContainer = loginContainer;
        this.loginCopyButton = loginCopyButton;
        this.loginValue = loginValue;
        this.mainInfoGroup = mainInfoGroup;
        this.manageStrategyContainer = manageStrategyContainer;
        this.maximumLeverage = maximumLeverage;
        this.maximumLeverageContainer = maximumLeverageContainer;
        this.minimumSpreadValue = minimumSpreadValue;
        this.minimumSpreadValueShimmer = minimumSpreadValueShimmer;
        this.mtAccountIsNotSupportedAlert = mtAccountIsNotSupportedAlert;
        this.platformHeader = platformHeader;
        this.serverCopyButton = serverCopyButton;
        this.serverNameContainer = serverNameContainer;
        this.serverValue = serverValue;
        this.settingsContent = settingsContent;
        this.tradingLogContainer = tradingLogContainer;
    }

    @Override
    public final View getRoot() {
        // Returns the outer scroll view rather than settingsContent, so code that adds or measures
        // the binding's root works with the scrolling container.
        return this.rootScrollView;
    }

    /**
     * Returns a binding whose fields are all non-null, or throws NullPointerException naming the
     * first required id that was not found. A view that exists under an id but has another class
     * makes its cast throw ClassCastException instead of the missing-view message. When
     * attachToParent is true, parent must be non-null, because addView is called on it directly.
     */
    public static AccountSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach false so the inflater can build layout parameters from
        // it without adding the view; a null parent is accepted here and leaves the root without
        // parent-derived parameters.
        View rootView = inflater.inflate(R.layout.fragment_account_details_settings, parent, false);
        if (attachToParent) {
            // Attachment happens before any child is checked, so if a lookup then fails, the
            // exception leaves rootView already inside parent.
            parent.addView(rootView);
        }
        // Every required child must be present; i holds the id of the one looked up last
        int i = R.id.accountCommissionContainer;
        // This view is required but not kept: its lookup only gates the rest, and no field exposes
        // it. The same holds for accountMinimumSpreadContainer, accountNumberContainer,
        // accountTypeContainer, manageStrategy, manageStrategyValueContainer,
        // maximumLeverageValueContainer and minimumSpreadTitle, eight in all. The layout must
        // still contain each of them, or inflate fails.
        LinearLayout accountCommissionContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
        // Each success opens the next level. A failure anywhere skips every remaining level and
        // drops to the throw after the nest, with i still holding the failing id. For example, if
        // accountName is absent, i equals R.id.accountName and the message names that entry.
        if (accountCommissionContainer != null) {
            // Every step reassigns i before its lookup, and the throw relies on this; a lookup
            // added without updating i first would report the previous id.
            i = R.id.accountMinimumSpreadContainer;
            LinearLayout accountMinimumSpreadContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
            // A check-only view like the one above; its absence still aborts inflate even though
            // nothing reads it afterwards.
            if (accountMinimumSpreadContainer != null) {
                i = R.id.accountName;
                TextView accountName = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (accountName != null) {
                    i = R.id.accountNameContainer;
                    LinearLayout accountNameContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                    if (accountNameContainer != null) {
                        i = R.id.accountNumber;
                        TextView accountNumber = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (accountNumber != null) {
                            i = R.id.accountNumberContainer;
                            // Of this pair only accountNumber above becomes a field;
                            // accountNumberContainer is looked up solely to require its presence.
                            LinearLayout accountNumberContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                            if (accountNumberContainer != null) {
                                i = R.id.accountPlatformInfoGroup;
                                // The type here is plain View, so a widget of any type with this
                                // id passes and no cast can fail. The same holds for
                                // accountValuesInfoGroup, ralvoVoGroup and mainInfoGroup.
                                View accountPlatformInfoGroup = ViewBindings.findChildViewById(rootView, i);
                                if (accountPlatformInfoGroup != null) {
                                    i = R.id.accountTypeContainer;
                                    LinearLayout accountTypeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                    // accountTypeContainer is check-only; from this part of the
                                    // layout only accountTypeHeader and accountTypes become
                                    // fields.
                                    if (accountTypeContainer != null) {
                                        // The id is accountTypeHeaderView while the field is
                                        // accountTypeHeader; a rename on either side has to keep
                                        // this pairing.
                                        i = R.id.accountTypeHeaderView;
                                        TextView accountTypeHeader = (TextView) ViewBindings.findChildViewById(rootView, i);
                                        if (accountTypeHeader != null) {
                                            i = R.id.accountTypes;
                                            // A plain LinearLayout under this id would fail this
                                            // cast with ClassCastException rather than produce the
                                            // missing-view message.
                                            LinearLayoutNewLineIfDoesNotFit accountTypes = (LinearLayoutNewLineIfDoesNotFit) ViewBindings.findChildViewById(rootView, i);
                                            if (accountTypes != null) {
                                                i = R.id.accountValuesInfoGroup;
                                                View accountValuesInfoGroup = ViewBindings.findChildViewById(rootView, i);
                                                if (accountValuesInfoGroup != null) {
                                                    i = R.id.changeAlnoTroContainer;
                                                    LinearLayout changeAlnoTroContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                                    if (changeAlnoTroContainer != null) {
                                                        i = R.id.commission;
                                                        TextView commission = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                        if (commission != null) {
                                                            i = R.id.commissionShimmer;
                                                            // The same ShimmerLayout class from io.supercharge
                                                            // is required at commissionValueShimmer and
                                                            // minimumSpreadValueShimmer; the layout must use
                                                            // that class for all three casts.
                                                            ShimmerLayout commissionShimmer = (ShimmerLayout) ViewBindings.findChildViewById(rootView, i);
                                                            if (commissionShimmer != null) {
                                                                i = R.id.commissionValue;
                                                                TextView commissionValue = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                if (commissionValue != null) {
                                                                    i = R.id.commissionValueShimmer;
                                                                    ShimmerLayout commissionValueShimmer = (ShimmerLayout) ViewBindings.findChildViewById(rootView, i);
                                                                    if (commissionValueShimmer != null) {
                                                                        i = R.id.ralvoVoGroup;
                                                                        View ralvoVoGroup = ViewBindings.findChildViewById(rootView, i);
                                                                        if (ralvoVoGroup != null) {
                                                                            // This id also differs from the field name; the
                                                                            // ralvoVoHeaderView id backs ralvoVoHeader.
                                                                            i = R.id.ralvoVoHeaderView;
                                                                            TextView ralvoVoHeader = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                            if (ralvoVoHeader != null) {
                                                                                i = R.id.ralvoVoVisibilityGroup;
                                                                                // A ConstraintLayout Group is itself a View, so
                                                                                // findChildViewById can return it and the cast to
                                                                                // Group holds.
                                                                                Group ralvoVoVisibilityGroup = (Group) ViewBindings.findChildViewById(rootView, i);
                                                                                if (ralvoVoVisibilityGroup != null) {
                                                                                    // Another id that differs from its field:
                                                                                    // executionModeAlertView backs executionModeAlert.
                                                                                    i = R.id.executionModeAlertView;
                                                                                    AlertView executionModeAlert = (AlertView) ViewBindings.findChildViewById(rootView, i);
                                                                                    if (executionModeAlert != null) {
                                                                                        i = R.id.executionModeArrow;
                                                                                        // Any ImageView subclass, such as ImageButton, also
                                                                                        // passes this cast.
                                                                                        ImageView executionModeArrow = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                                                                        if (executionModeArrow != null) {
                                                                                            i = R.id.executionModeContainer;
                                                                                            LinearLayout executionModeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                                                                            if (executionModeContainer != null) {
                                                                                                i = R.id.executionModeValue;
                                                                                                TextView executionModeValue = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                                                if (executionModeValue != null) {
                                                                                                    i = R.id.miralioAccountAlert;
                                                                                                    // This alert and mtAccountIsNotSupportedAlert are
                                                                                                    // required like every other view: a layout without
                                                                                                    // one of them makes inflate fail entirely instead of
                                                                                                    // leaving the field null.
                                                                                                    AlertView miralioAccountAlert = (AlertView) ViewBindings.findChildViewById(rootView, i);
                                                                                                    if (miralioAccountAlert != null) {
                                                                                                        i = R.id.howToSetUpMt5;
                                                                                                        LinearLayout howToSetUpMt5 = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                                                                                        if (howToSetUpMt5 != null) {
                                                                                                            i = R.id.loginContainer;
                                                                                                            LinearLayout loginContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                                                                                            if (loginContainer != null) {
                                                                                                                i = R.id.loginCopyButton;
                                                                                                                // This copy button and serverCopyButton are only
                                                                                                                // exposed; the binding sets no listener on either.
                                                                                                                IconButton loginCopyButton = (IconButton) ViewBindings.findChildViewById(rootView, i);
                                                                                                                if (loginCopyButton != null) {
                                                                                                                    i = R.id.loginValue;
                                                                                                                    TextView loginValue = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                                                                    if (loginValue != null) {
                                                                                                                        i = R.id.mainInfoGroup;
                                                                                                                        View mainInfoGroup = ViewBindings.findChildViewById(rootView, i);
                                                                                                                        if (mainInfoGroup != null) {
                                                                                                                            i = R.id.manageStrategy;
                                                                                                                            // manageStrategy is found and checked, but only
                                                                                                                            // manageStrategyContainer below is kept, so both ids
                                                                                                                            // must exist in the layout.
                                                                                                                            TextView manageStrategy = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                                                                            if (manageStrategy != null) {
                                                                                                                                i = R.id.manageStrategyContainer;
                                                                                                                                LinearLayout manageStrategyContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                if (manageStrategyContainer != null) {
                                                                                                                                    i = R.id.manageStrategyValueContainer;
                                                                                                                                    // Check-only, like maximumLeverageValueContainer and
                                                                                                                                    // minimumSpreadTitle further down; all three make
                                                                                                                                    // inflate fail when absent although nothing reads
                                                                                                                                    // them afterwards.
                                                                                                                                    LinearLayout manageStrategyValueContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                    if (manageStrategyValueContainer != null) {
                                                                                                                                        i = R.id.maximumLeverage;
                                                                                                                                        TextView maximumLeverage = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                        if (maximumLeverage != null) {
                                                                                                                                            i = R.id.maximumLeverageContainer;
                                                                                                                                            LinearLayout maximumLeverageContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                            if (maximumLeverageContainer != null) {
                                                                                                                                                i = R.id.maximumLeverageValueContainer;
                                                                                                                                                LinearLayout maximumLeverageValueContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                if (maximumLeverageValueContainer != null) {
                                                                                                                                                    i = R.id.minimumSpreadTitle;
                                                                                                                                                    TextView minimumSpreadTitle = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                    if (minimumSpreadTitle != null) {
                                                                                                                                                        i = R.id.minimumSpreadValue;
                                                                                                                                                        TextView minimumSpreadValue = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                        if (minimumSpreadValue != null) {
                                                                                                                                                            i = R.id.minimumSpreadValueShimmer;
                                                                                                                                                            ShimmerLayout minimumSpreadValueShimmer = (ShimmerLayout) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                            if (minimumSpreadValueShimmer != null) {
                                                                                                                                                                i = R.id.mtAccountIsNotSupportedAlert;
                                                                                                                                                                AlertView mtAccountIsNotSupportedAlert = (AlertView) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                                if (mtAccountIsNotSupportedAlert != null) {
                                                                                                                                                                    // platformHeaderView is the id; the field and
                                                                                                                                                                    // constructor parameter are named platformHeader.
                                                                                                                                                                    i = R.id.platformHeaderView;
                                                                                                                                                                    TextView platformHeader = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                                    if (platformHeader != null) {
                                                                                                                                                                        i = R.id.serverCopyButton;
                                                                                                                                                                        IconButton serverCopyButton = (IconButton) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                                        if (serverCopyButton != null) {
                                                                                                                                                                            i = R.id.serverNameContainer;
                                                                                                                                                                            LinearLayout serverNameContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                                            if (serverNameContainer != null) {
                                                                                                                                                                                i = R.id.serverValue;
                                                                                                                                                                                TextView serverValue = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                                                if (serverValue != null) {
                                                                                                                                                                                    i = R.id.settingsContent;
                                                                                                                                                                                    // settingsContent is a ConstraintLayout found by id
                                                                                                                                                                                    // below the root and is separate from the scroll
                                                                                                                                                                                    // view that getRoot returns.
                                                                                                                                                                                    ConstraintLayout settingsContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                                                    if (settingsContent != null) {
                                                                                                                                                                                        // The root cast runs only after settingsContent is
                                                                                                                                                                                        // found and before the last lookup. If the inflated
                                                                                                                                                                                        // root is not a NestedScrollView, this line throws
                                                                                                                                                                                        // ClassCastException even though every earlier child
                                                                                                                                                                                        // was present.
                                                                                                                                                                                        NestedScrollView rootScrollView = (NestedScrollView) rootView;
                                                                                                                                                                                        i = R.id.tradingLogContainer;
                                                                                                                                                                                        // This is the last requirement; only when it is
                                                                                                                                                                                        // found does control reach the constructor.
                                                                                                                                                                                        LinearLayout tradingLogContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                                                        if (tradingLogContainer != null) {
                                                                                                                                                                                            // Every argument here is non-null because its own if
                                                                                                                                                                                            // succeeded; the eight check-only views are not part
                                                                                                                                                                                            // of this call, and the argument order follows the
                                                                                                                                                                                            // constructor's parameter list.
                                                                                                                                                                                            return new AccountSettingsBinding(rootScrollView, accountName, accountNameContainer, accountNumber, accountPlatformInfoGroup, accountTypeHeader, accountTypes, accountValuesInfoGroup, changeAlnoTroContainer, commission, commissionShimmer, commissionValue, commissionValueShimmer, ralvoVoGroup, ralvoVoHeader, ralvoVoVisibilityGroup, executionModeAlert, executionModeArrow, executionModeContainer, executionModeValue, miralioAccountAlert, howToSetUpMt5, loginContainer, loginCopyButton, loginValue, mainInfoGroup, manageStrategyContainer, maximumLeverage, maximumLeverageContainer, minimumSpreadValue, minimumSpreadValueShimmer, mtAccountIsNotSupportedAlert, platformHeader, serverCopyButton, serverNameContainer, serverValue, settingsContent, tradingLogContainer);
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, because the single success path returns
        // inside the nest. getResourceName turns the numeric id left in i into its
        // package-qualified resource name for the message.
        String missingId = rootView.getResources().getResourceName(i);
        // The message is the fixed prefix followed by that name, for example a name ending in
        // id/accountName when that view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
