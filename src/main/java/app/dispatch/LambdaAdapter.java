/*
 * A two-argument function that, given a Composer and an Integer, makes one composable call chosen
 * by $adapterId, using the captured first, second and flags. Each branch casts first and second to
 * the types its target needs, ignores the Integer's value, builds a changed mask with
 * updateChangedFlags and returns Unit. Ids 0 to 28 have their own branch; id 0 reaches it by
 * falling out of the switch to the code after it. Any other id, including the 29 fixed by the
 * Modifier2 and Shape constructor, takes the default branch. The constructors differ in how their
 * arguments map onto these fields.
 */
package app.dispatch;

import androidx.compose.runtime.CompositionLocalKt;
import app.actions.ActionItems;
import app.analytics.AnalyticsHandlers;
import app.config5.UiSupport;
import app.auth.state.PendingPartitionChanges;
import app.compose.lambdas2.BenefitsScreenKt;
import app.biometrics.BiometricsComposables;
import app.biometrics.PendingSnapshot;
import androidx.compose.runtime.internal.ComposableLambda;
import app.items.ComponentConfig;
import app.items.SheetDivider;
import app.items.TextModel;
import app.items.TwoLineItemModel;
import app.lambda.Shape;
import app.lazygrid.GridItemProvider;
import app.lazylayout.ItemContentProvider;
import app.lazylist.ListItemProvider;
import app.lazystaggered.StaggeredItemProvider;
import app.lists.ListItemsKt;
import app.loyalty.labels.TierLabels;
import app.loyalty.tiers.TierThresholdConfig;
import app.modifier.Modifier2;
import passcode.AlertDialog2;
import app.player.PlayerConfig;
import app.premier.PremierDiscountProgressUiModel;
import app.premier.ui.PremierComposables;
import app.profile.details.ReferralModel;
import app.profile.details.UserOauthTokens;
import app.profile.sections.ProfileSections;
import app.profile.ui.SharedComposablesKt;
import app.profile.ui.TabProfileScreen;
import app.rows.AppUtils;
import app.exd.ui.SettingsSections;
import app.state.ToggleableState;
import app.support.BannerModel;
import app.support.SupportAction;
import app.support.SupportTabs;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.sync2.ProvidedValue;
import app.dispatch5.TextStyle;
import app.texts.TextComposables;
import ui.checkbox.CheckboxKt;
import app.ui.common.CommonComposables;
import app.ui.compose.TextFieldLayout;
import ui.icons.CircledIcon;
import ui.icons.Icon2;
import app.ui.images.IconComposables;
import app.widgets.BannerComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LambdaAdapter implements Function2 {
    /**
     * Chooses the branch in invoke; it must match the types stored in first and second, or the
     * casts there throw ClassCastException.
     */
    public final int $adapterId;
    /**
     * Its type depends on the branch: a Modifier2, an item provider, a model, a function or a
     * ProvidedValue array, among others.
     */
    public final Object first;
    public final Object second;
    /**
     * In most branches flags is ORed with 1 and run through updateChangedFlags. In branches 16, 22
     * and 28 it is the first argument to Item, and in the default branch it is IconBox's last
     * argument.
     */
    public final int flags;

    /**
     * Fixes the id at 29, which no case matches, so invoke takes the default IconBox branch; flags
     * comes from n2.
     */
    public LambdaAdapter(Modifier2 modifier2, Shape shape, int n, int n2) {
        this.$adapterId = 29;
        this.first = modifier2;
        this.second = shape;
        this.flags = n2;
    }

    /**
     * Item-provider form: flags holds n, which branches 16, 22 and 28 pass as Item's first
     * argument, and the id comes from n3.
     */
    public LambdaAdapter(ItemContentProvider itemContentProvider, int n, Object object, int n2, int n3) {
        this.$adapterId = n3;
        this.first = itemContentProvider;
        this.flags = n;
        this.second = object;
    }

    /**
     * Stores its arguments crosswise: object goes to second and object2 to first, with n as flags
     * and n2 as the id.
     */
    public LambdaAdapter(Object object, Object object2, boolean bl, int n, int n2) {
        this.$adapterId = n2;
        this.second = object;
        this.first = object2;
        this.flags = n;
    }

    /**
     * Plain order: object to first, object2 to second, n to flags and n2 as the id.
     */
    public LambdaAdapter(Object object, Object object2, int n, int n2) {
        this.$adapterId = n2;
        this.first = object;
        this.second = object2;
        this.flags = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The Integer argument is only cast and unboxed, so a null or non-Integer value throws
        // before the target is called.
        switch (this.$adapterId) {
            // The changed mask here is the fixed updateChangedFlags(7), independent of flags,
            // which goes in as the separate last argument.
            default: {
                Modifier2 modifier2 = (Modifier2)this.first;
                Shape shape = (Shape)this.second;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                SettingsSections.IconBox(modifier2, shape, composer, RecomposeScopeImplKt.updateChangedFlags(7), this.flags);
                return Unit.INSTANCE;
            }
            // Item receives flags and second as its first two arguments, and the mask is
            // updateChangedFlags(1) whatever flags holds, so here flags is data rather than a
            // changed mask.
            case 28: {
                StaggeredItemProvider staggeredItemProvider = (StaggeredItemProvider)this.first;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                staggeredItemProvider.Item(this.flags, this.second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // The model comes from second and the modifier from first; with flags 2 the mask is
            // updateChangedFlags(3).
            case 27: {
                PremierDiscountProgressUiModel premierDiscountProgressUiModel = (PremierDiscountProgressUiModel)this.second;
                Modifier2 modifier2 = (Modifier2)this.first;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                PremierComposables.renderAccountCard(premierDiscountProgressUiModel, modifier2, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            // The PendingSnapshot in first and the Function1 in second keep their stored order in
            // the call to showDialog.
            case 26: {
                PendingSnapshot pendingSnapshot = (PendingSnapshot)this.first;
                Function1 function1 = (Function1)this.second;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                BiometricsComposables.showDialog(pendingSnapshot, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            // Handlers from first and the callback from second are passed in stored order, with
            // flags ORed with 1 before updateChangedFlags.
            case 25: {
                AnalyticsHandlers analyticsHandlers = (AnalyticsHandlers)this.first;
                Function1 function1 = (Function1)this.second;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                CommonComposables.ProfileActions(analyticsHandlers, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            // Both captured Function0 values go to a_2.g in stored order, first then second,
            // followed by the composer and the mask.
            case 24: {
                Function0 function0 = (Function0)this.first;
                Function0 function02 = (Function0)this.second;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                io.sentry.config.a_2.g(function0, function02, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            // PendingPartitionChanges from first and the Function1 from second feed
            // AuthStateContent; flags 3 stays 3 after the OR because its low bit is already set.
            case 23: {
                PendingPartitionChanges pendingPartitionChanges = (PendingPartitionChanges)this.first;
                Function1 function1 = (Function1)this.second;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                UiSupport.AuthStateContent(pendingPartitionChanges, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            // Same shape as branch 28 but on a GridItemProvider: flags is the first Item argument
            // and the mask is fixed at updateChangedFlags(1).
            case 22: {
                GridItemProvider gridItemProvider = (GridItemProvider)this.first;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                gridItemProvider.Item(this.flags, this.second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // As in branches 27, 19, 18 and 3, the model is read from second and the Modifier2
            // from first.
            case 21: {
                TextModel textModel = (TextModel)this.second;
                Modifier2 modifier2 = (Modifier2)this.first;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                TextComposables.ModelText(textModel, modifier2, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            // ComponentConfig from first and the Function1 from second are handed to ActionItem in
            // that order.
            case 20: {
                ComponentConfig componentConfig = (ComponentConfig)this.first;
                Function1 function1 = (Function1)this.second;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                ActionItems.ActionItem(componentConfig, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            // SheetDivider comes from second, so an adapter built in plain order with a divider in
            // first fails its cast here.
            case 19: {
                SheetDivider sheetDivider = (SheetDivider)this.second;
                Modifier2 modifier2 = (Modifier2)this.first;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                ListItemsKt.TextListItem(sheetDivider, modifier2, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            // TwoLineItemModel comes from second and Modifier2 from first; the mask follows the
            // usual flags | 1 rule.
            case 18: {
                TwoLineItemModel twoLineItemModel = (TwoLineItemModel)this.second;
                Modifier2 modifier2 = (Modifier2)this.first;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                ListItemsKt.TwoLineListItem(twoLineItemModel, modifier2, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            // The tri-state value from first and the Function0 from second go to triStateCheckbox
            // in stored order.
            case 17: {
                ToggleableState toggleableState = (ToggleableState)this.first;
                Function0 function0 = (Function0)this.second;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                CheckboxKt.triStateCheckbox(toggleableState, function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            // List counterpart of branches 28 and 22, with flags and second as Item's first two
            // arguments and a fixed updateChangedFlags(1) mask.
            case 16: {
                ListItemProvider listItemProvider = (ListItemProvider)this.first;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                listItemProvider.Item(this.flags, this.second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // ReferralModel from first and the Function1 from second go to ReferralSection in
            // stored order.
            case 15: {
                ReferralModel referralModel = (ReferralModel)this.first;
                Function1 function1 = (Function1)this.second;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                ProfileSections.ReferralSection(referralModel, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            // Unlike the model branches, the Modifier2 is read from first and passed first, ahead
            // of the UserOauthTokens from second.
            case 14: {
                Modifier2 modifier2 = (Modifier2)this.first;
                UserOauthTokens userOauthTokens = (UserOauthTokens)this.second;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                ProfileSections.ProfileDetailsContent(modifier2, userOauthTokens, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            // The Icon2 comes from second and the Modifier2 from first, and the icon is passed
            // first.
            case 13: {
                Icon2 icon2 = (Icon2)this.second;
                Modifier2 modifier2 = (Modifier2)this.first;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                CommonComposables.IconWithTint(icon2, modifier2, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            // Same crosswise reading as branch 13, with a CircledIcon taken from second.
            case 12: {
                CircledIcon circledIcon = (CircledIcon)this.second;
                Modifier2 modifier2 = (Modifier2)this.first;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                IconComposables.RenderImageContent(circledIcon, modifier2, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            // first must be a ProvidedValue array; CompositionLocalProvider makes those values
            // current while the Function2 in second is composed.
            case 11: {
                ProvidedValue[] providedValueArray = (ProvidedValue[])this.first;
                Function2 function2 = (Function2)this.second;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                CompositionLocalKt.CompositionLocalProvider(providedValueArray, function2, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            // Single-value form of branch 11: one ProvidedValue from first scopes the content
            // function from second.
            case 10: {
                ProvidedValue providedValue = (ProvidedValue)this.first;
                Function2 function2 = (Function2)this.second;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                CompositionLocalKt.CompositionLocalProvider(providedValue, function2, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            // AlertDialog2 from first and the Function1 from second go to ContextLaunchEffect in
            // stored order.
            case 9: {
                AlertDialog2 alertDialog2 = (AlertDialog2)this.first;
                Function1 function1 = (Function1)this.second;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                UiSupport.ContextLaunchEffect(alertDialog2, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            // TierThresholdConfig from first and TextStyle from second; with flags 0 the mask is
            // updateChangedFlags(1).
            case 8: {
                TierThresholdConfig tierThresholdConfig = (TierThresholdConfig)this.first;
                TextStyle textStyle = (TextStyle)this.second;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                TierLabels.TierNameLabel(tierThresholdConfig, textStyle, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            // SupportAction from first and the Function1 from second are passed in stored order to
            // a_2.o.
            case 7: {
                SupportAction supportAction = (SupportAction)this.first;
                Function1 function1 = (Function1)this.second;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                io.sentry.config.a_2.o(supportAction, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            // SupportTabs from first and the Function1 from second go to renderWeightedRow in
            // stored order.
            case 6: {
                SupportTabs supportTabs = (SupportTabs)this.first;
                Function1 function1 = (Function1)this.second;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                AppUtils.renderWeightedRow(supportTabs, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            // BannerModel from first and the Function1 from second go to RenderBanner in stored
            // order.
            case 5: {
                BannerModel bannerModel = (BannerModel)this.first;
                Function1 function1 = (Function1)this.second;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                BannerComposables.RenderBanner(bannerModel, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            // BenefitsScaffold takes the mask and the composer ahead of its data, then the
            // Function1 from second and the ComposableLambda from first.
            case 4: {
                Function1 function1 = (Function1)this.second;
                ComposableLambda composableLambda = (ComposableLambda)this.first;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                BenefitsScreenKt.BenefitsScaffold(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, function1, composableLambda);
                return Unit.INSTANCE;
            }
            // PlayerConfig comes from second and Modifier2 from first, and the config is passed
            // first.
            case 3: {
                PlayerConfig playerConfig = (PlayerConfig)this.second;
                Modifier2 modifier2 = (Modifier2)this.first;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                ListItemsKt.AppVersionFooter(playerConfig, modifier2, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            // The TextStyle is read from first and the content Function2 from second, and
            // ProvideTextStyle receives them in that order.
            case 2: {
                Function2 function2 = (Function2)this.second;
                TextStyle textStyle = (TextStyle)this.first;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                TextFieldLayout.ProvideTextStyle(textStyle, function2, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            // TabProfileScreen from first and the Function1 from second go to NestedScrollSheet in
            // stored order.
            case 1: {
                Function1 function1 = (Function1)this.second;
                TabProfileScreen tabProfileScreen = (TabProfileScreen)this.first;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                SharedComposablesKt.NestedScrollSheet(tabProfileScreen, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            // Every other case returns, so only id 0 falls out of this empty case to the
            // RenderSurface call below, which, like branch 4, takes the mask and the composer
            // first.
            case 0: 
        }
        Function1 function1 = (Function1)this.second;
        Modifier2 modifier2 = (Modifier2)this.first;
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        BannerComposables.RenderSurface(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, function1, modifier2);
        return Unit.INSTANCE;
    }
}
