/*
 * Supplies default or initial values as a Kotlin Function0. The caseId fixed at construction
 * chooses which branch invoke runs, and nothing else is stored, so repeated calls on one instance
 * always take the same branch. Branches that call new hand out a fresh object on each call, such
 * as the date formatter, the fully defaulted theme colors and the initialized settings wrapper.
 * Other branches return shared static instances, boxed booleans or Unit. One branch throws instead
 * of returning, and every id outside 0 to 21 falls to the default branch.
 */
package app.theme5;

import com.miralio.features.cymenex.presentation.summary.audit.views.widgets.VellaToAuditView;

import app.base3.MapViewModelFactory;
import app.bridge3.MultiRoleDelegate;
import app.colors.ColorPair;
import app.ui.order.ConfigHolder;
import app.common.Logger;
import app.compose6.ComposeDefaults;
import app.defaults.ZeroBorder;
import app.defaults.ZeroCorner;
import app.defaults.ZeroInset;
import app.defaults.ZeroShadow;
import app.defaults.ZeroSpacing;
import app.effects.EffectTags;
import app.di10.MultiCaseFunction;
import app.lambda.ColorValue;
import app.locals.Locals;
import app.measurement.ShapeScheme;
import app.metrics.TextMetrics;
import app.observer.SettingsFetcher;
import app.pricealert.ui3.DialogInsetsListener;
import app.serialization.ListSerializer;
import app.serialization.SerializerRegistry;
import app.settings.SettingsWrapper;
import app.sync2.ComposeHelpers;
import app.sync2.ComposeState;
import app.state.CompositionLocalKey;
import app.sync2.LocalDefinition;
import app.theme.AccountNameCoroutine;
import app.theme6.AlertStyles;
import app.theme6.ColorScheme;
import app.theme6.ColorStyle;
import app.theme6.NeutralStyles;
import app.theme6.OtherStyles;
import app.theme6.PaBannerStyles;
import app.theme6.TextStyles;
import app.theme6.ThemeColors;
import app.theme6.ThemeSection;
import app.theme.TypographyTokens;
import app.topbar.MotionState;
import app.core2.AccountPasswordValidator;
import app.widgets.colors.WidgetColors;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.w0_2;
import kotlin.jvm.functions.Function0;

public final class DefaultValues implements Function0 {
    /**
     * Branch selector read by invoke; it is final, so an instance never changes which kind of
     * value it produces.
     */
    public final int caseId;

    /**
     * Accepts any int without checking; for example new DefaultValues(7) returns
     * ZeroSpacing.instance on every invoke, and new DefaultValues(99) reaches the default branch.
     */
    public DefaultValues(int i) {
        caseId = i;
    }

    /**
     * The result type differs per branch, so callers must cast the returned Object to whatever
     * their id yields.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0: {
                // Builds a new formatter per call, using the default locale at call time; the
                // pattern gives 24-hour hour and minute, a comma, the unpadded day, the short
                // month name and a four-digit year. A fresh instance matters because
                // SimpleDateFormat keeps mutable state and is not thread-safe.
                return new SimpleDateFormat("HH:mm, d MMM yyyy", Locale.getDefault());
            }
            case 1: {
                // Never returns: this branch throws, reporting that the
                // LocalSavedStateRegistryOwner composition local is not present.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            }
            case 2: {
                // Wraps the result of w0_2.d() in a new MapViewModelFactory on each call.
                return new MapViewModelFactory(w0_2.d());
            }
            case 3: {
                LocalDefinition local = ComposeDefaults.local;
                // Returns null, so a caller of this id must accept a null default.
                return null;
            }
            case 4: {
                Set tags = EffectTags.tags;
                // Returns the tag that Logger.createTag builds from the fixed handler name.
                return Logger.createTag("Exd.ExdDataEffectHandler");
            }
            case 5: {
                int initialValue = VellaToAuditView.INITIAL_VALUE;
                // Cases 5 and 6 end the same way, yielding Unit.INSTANCE as a result with no
                // value.
                return Unit.INSTANCE;
            }
            case 6: {
                int initialValue = VellaToAuditView.INITIAL_VALUE;
                return Unit.INSTANCE;
            }
            // Cases 7 to 11 return static shared instances rather than new objects. Callers
            // receive the same ZeroSpacing, ZeroInset, ZeroCorner, ZeroShadow or ZeroBorder object
            // on every call and must not treat it as their own.
            case 7: {
                return ZeroSpacing.instance;
            }
            case 8: {
                return ZeroInset.instance;
            }
            case 9: {
                return ZeroCorner.instance;
            }
            case 10: {
                return ZeroShadow.instance;
            }
            case 11: {
                return ZeroBorder.instance;
            }
            case 12: {
                // A new ThemeColors graph is built on each call; every long slot holds
                // ColorValue.DEFAULT_VALUE and the scheme is UNSPECIFIED.
                ColorScheme colorScheme = ColorScheme.UNSPECIFIED;
                // Read once and reused for every slot below, so changing DEFAULT_VALUE changes the
                // whole default theme.
                long defaultValue = ColorValue.DEFAULT_VALUE;
                // Each ColorPair and token object is created separately, so no two sections share
                // an instance even though their contents are equal.
                ColorPair primaryPair = new ColorPair(defaultValue, defaultValue);
                AccountNameCoroutine primaryTokens = new AccountNameCoroutine(defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, primaryPair, (short) 0);
                ThemeSection themeSection = new ThemeSection(primaryTokens, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, (byte) 0);
                TypographyTokens typographyTokens = new TypographyTokens(defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue);
                TypographyTokens typographyTokens2 = new TypographyTokens(defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue);
                TypographyTokens typographyTokens3 = new TypographyTokens(defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue);
                TypographyTokens typographyTokens4 = new TypographyTokens(defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue);
                TypographyTokens typographyTokens5 = new TypographyTokens(defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue);
                // The five TypographyTokens are separate objects with identical values, passed in
                // order to ConfigHolder.
                ConfigHolder configHolder = new ConfigHolder(typographyTokens, typographyTokens2, typographyTokens3, typographyTokens4, typographyTokens5);
                ColorPair secondaryPair = new ColorPair(defaultValue, defaultValue);
                AccountNameCoroutine secondaryTokens = new AccountNameCoroutine(defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, secondaryPair, false);
                ThemeSection themeSection2 = new ThemeSection(secondaryTokens, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue);
                TextStyles textStyles = new TextStyles(defaultValue, defaultValue, defaultValue, defaultValue);
                ColorPair alertPair = new ColorPair(defaultValue, defaultValue);
                ColorPair alertTokenPair = new ColorPair(defaultValue, defaultValue);
                AccountNameCoroutine alertTokens = new AccountNameCoroutine(defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, alertTokenPair, false, false);
                // Four AlertStyles follow the same pattern, each with its own ColorPair and its
                // own token object that holds a second ColorPair.
                AlertStyles alertStyles = new AlertStyles(defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, alertPair, alertTokens, (byte) 0);
                ColorPair alertPair2 = new ColorPair(defaultValue, defaultValue);
                ColorPair alertTokenPair2 = new ColorPair(defaultValue, defaultValue);
                AccountNameCoroutine alertTokens2 = new AccountNameCoroutine(defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, alertTokenPair2, (byte) 0);
                AlertStyles alertStyles2 = new AlertStyles(defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, alertPair2, alertTokens2, false);
                ColorPair alertPair3 = new ColorPair(defaultValue, defaultValue);
                ColorPair alertTokenPair3 = new ColorPair(defaultValue, defaultValue);
                AccountNameCoroutine alertTokens3 = new AccountNameCoroutine(defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, alertTokenPair3);
                AlertStyles alertStyles3 = new AlertStyles(defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, alertPair3, alertTokens3);
                ColorPair alertPair4 = new ColorPair(defaultValue, defaultValue);
                ColorPair alertTokenPair4 = new ColorPair(defaultValue, defaultValue);
                AccountNameCoroutine alertTokens4 = new AccountNameCoroutine(defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, alertTokenPair4, false, (byte) 0);
                AlertStyles alertStyles4 = new AlertStyles(defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, alertPair4, alertTokens4, '\0');
                ColorPair firstExtraPair = new ColorPair(defaultValue, defaultValue);
                ColorPair secondExtraPair = new ColorPair(defaultValue, defaultValue);
                ColorPair stylePair = new ColorPair(defaultValue, defaultValue);
                ColorStyle colorStyle = new ColorStyle(defaultValue, defaultValue, defaultValue, stylePair, defaultValue, defaultValue, defaultValue);
                ColorPair otherPair = new ColorPair(defaultValue, defaultValue);
                OtherStyles otherStyles = new OtherStyles(defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, otherPair, defaultValue);
                ColorPair thirdPair = new ColorPair(defaultValue, defaultValue);
                AccountNameCoroutine thirdTokens = new AccountNameCoroutine(defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, thirdPair, 0);
                ThemeSection themeSection3 = new ThemeSection(thirdTokens, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, false);
                PaBannerStyles paBannerStyles = new PaBannerStyles(defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue);
                ColorPair neutralTokenPair = new ColorPair(defaultValue, defaultValue);
                AccountNameCoroutine neutralTokens = new AccountNameCoroutine(defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, neutralTokenPair, '\0');
                ColorPair neutralPair = new ColorPair(defaultValue, defaultValue);
                NeutralStyles neutralStyles = new NeutralStyles(neutralTokens, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, neutralPair);
                PaBannerStyles bannerStyles = new PaBannerStyles(defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue);
                ThemeSection themeSection4 = new ThemeSection(bannerStyles, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue);
                PaBannerStyles dialogStyles = new PaBannerStyles(defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue);
                // The dialog and settings sections each wrap their own PaBannerStyles; four
                // PaBannerStyles are created in this branch and none is shared.
                DialogInsetsListener dialogInsetsListener = new DialogInsetsListener(dialogStyles);
                PaBannerStyles settingsStyles = new PaBannerStyles(defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue);
                SettingsFetcher settingsFetcher = new SettingsFetcher(settingsStyles);
                MultiRoleDelegate multiRoleDelegate = new MultiRoleDelegate(new ShapeScheme(defaultValue, defaultValue, defaultValue, defaultValue, defaultValue));
                TextMetrics textMetrics = new TextMetrics(defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue);
                TextMetrics textMetrics2 = new TextMetrics(defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue);
                // Two TextMetrics objects, built separately with equal values, make up the
                // AccountPasswordValidator section.
                AccountPasswordValidator accountPasswordValidator = new AccountPasswordValidator(textMetrics, textMetrics2);
                // Argument order must match the ThemeColors constructor. Several neighbouring
                // parameters share a type (two ThemeSections, four AlertStyles, two ColorPairs),
                // so a swap would still compile yet put a section in the wrong slot.
                return new ThemeColors(colorScheme, themeSection, configHolder, themeSection2, textStyles, alertStyles, alertStyles2, alertStyles3, alertStyles4, firstExtraPair, secondExtraPair, colorStyle, otherStyles, themeSection3, paBannerStyles,
                        neutralStyles, themeSection4, dialogInsetsListener, settingsFetcher, multiRoleDelegate, accountPasswordValidator);
            }
            case 13: {
                long defaultValue = ColorValue.DEFAULT_VALUE;
                // A new WidgetColors on each call, with both colors at ColorValue.DEFAULT_VALUE.
                return new WidgetColors(defaultValue, defaultValue);
            }
            case 14: {
                // Boxed TRUE; case 19 yields FALSE.
                return Boolean.TRUE;
            }
            case 15: {
                // Cases 15 and 16 each return a new ComposeState(0), so two invokes never share
                // state.
                return new ComposeState(0);
            }
            case 16: {
                return new ComposeState(0);
            }
            case 17: {
                // The first argument is -Float.MAX_VALUE, the most negative finite float, paired
                // with two zeros; a new MotionState is made on each call.
                return new MotionState(-3.4028235E38f, 0f, 0f);
            }
            case 18: {
                SettingsWrapper settingsWrapper = new SettingsWrapper(new MultiCaseFunction(29));
                // init() runs before the wrapper is handed out, so a caller never receives it
                // uninitialized; a new wrapper and function are made on each call.
                settingsWrapper.init();
                return settingsWrapper;
            }
            case 19: {
                CompositionLocalKey key = Locals.key;
                // Boxed FALSE.
                return Boolean.FALSE;
            }
            case 20: {
                // A new ListSerializer over the shared SerializerRegistry.instance on each call.
                return new ListSerializer(SerializerRegistry.instance, 0);
            }
            case 21: {
                // Unit, as in cases 5 and 6.
                return Unit.INSTANCE;
            }
            default: {
                // Reached by every id outside 0 to 21, including negatives; returns whatever
                // ComposeHelpers.rememberValue gives for FALSE.
                return ComposeHelpers.rememberValue(Boolean.FALSE);
            }
        }
    }
}
