/*
 * When invoked, builds the leverage explanation for the order screen and opens it in an info
 * dialog. The leverage state is tested in a fixed priority: HMR limit, fixed margin, equity limit
 * without rules, equity rule band with an upper bound, band without one, equity limit with no
 * rule, and finally a plain maximum. The first match picks the string and its arguments. Leverage
 * figures are always formatted for Platform.MT5, and money amounts use the currency of the account
 * held by the view state.
 */
package com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories;

import com.miralio.android.pa.domain.model.Platform;
import com.miralio.features.terminal.impl.domain.models.CalculationModel;
import com.miralio.android.pa.R;
import app.connection.AccountHolder;
import formula.LeverageRule;
import com.miralio.terminal.connection.model.Instrument;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.database.TradeLabelsKt;
import orderinfo.OrderInfoRouter;
import app.theme5.ArgsFactory;
import app.theme5.Formatters;
import app.theme5.Labeled;
import app.theme5.ResourceText;
import app.theme5.TextConstant;

// Builds the leverage info text that matches what limits the leverage and shows it.
public final class LeverageTextFunction implements Function0 {
    public final LeverageModel config;
    public final MultiFactoryInjector viewState;
    public final CalculationModel symbolInfo;

    public LeverageTextFunction(MultiFactoryInjector orderViewState, LeverageModel leverageState, CalculationModel instrumentInfo) {
        this.viewState = orderViewState;
        this.config = leverageState;
        this.symbolInfo = instrumentInfo;
    }

    @Override
    public final Object invoke() {
        MultiFactoryInjector obj = this.viewState;
        // The view state's helper and component are used as the dialog router and the account
        // holder. The casts throw if they hold other types.
        OrderInfoRouter helper = (OrderInfoRouter) obj.helper;
        Instrument instrument = this.symbolInfo.getInstrument();
        AccountHolder account = (AccountHolder) obj.component;
        LeverageModel state = this.config;
        boolean limitedByHmr = state.isLimitedByHmr;
        long leverage = state.leverage;
        LeverageRule rule = state.leverageRule;
        ResourceText text;
        // HMR is checked first, so it wins even when the fixed-margin or equity flags are also
        // set.
        if (limitedByHmr) {
            Labeled[] items = {TradeLabelsKt.leverageText(leverage, Platform.MT5)};
            text = ArgsFactory.createFromItems(R.string.order_info_leverage_text_hmr_leverage, items);
        } else if (state.isLimitedByFixedMargin) {
            // The fixed-margin text names the instrument next to the leverage.
            Labeled[] items = {new TextConstant(instrument.getName()), TradeLabelsKt.leverageText(leverage, Platform.MT5)};
            text = ArgsFactory.createFromItems(R.string.order_info_leverage_text_fixed_leverage, items);
        } else {
            boolean limitedByEquity = state.isLimitedByEquity;
            // Without leverage rules, the current equity is shown with the account currency. With
            // rules, the band branches below apply instead.
            if (limitedByEquity && !state.hasLeverageRules) {
                Labeled[] items = {new TextConstant(Formatters.formatWithCurrency(state.equity, account.getAccount().currency)), TradeLabelsKt.leverageText(leverage, Platform.MT5)};
                text = ArgsFactory.createFromItems(R.string.order_info_leverage_text_equity_leverage, items);
            } else {
                Double equityTo;
                // equityTo is read into a local while testing. For example, a rule with equity
                // 1000, equityTo 5000 and leverage 200 fills the text with 1000 as a plain number,
                // 5000 in the account currency, and 200. The rule's leverage is used, not
                // state.leverage.
                if (limitedByEquity && rule != null && (equityTo = rule.equityTo) != null) {
                    Labeled[] items = {new TextConstant(Formatters.formatNumber(rule.equity)), new TextConstant(Formatters.formatWithCurrency(equityTo, account.getAccount().currency)),
                            TradeLabelsKt.leverageText(rule.leverage, Platform.MT5)};
                    text = ArgsFactory.createFromItems(R.string.order_info_leverage_text_equity_from_to, items);
                } else if (limitedByEquity && rule != null && rule.equityTo == null) {
                    Labeled[] items = {new TextConstant(Formatters.formatWithCurrency(rule.equity, account.getAccount().currency)), TradeLabelsKt.leverageText(rule.leverage, Platform.MT5)};
                    text = ArgsFactory.createFromItems(R.string.order_info_leverage_text_equity_from, items);
                } else if (limitedByEquity) {
                    // Equity-limited but with no rule available, so the text has no arguments.
                    text = new ResourceText(R.string.order_info_leverage_text_actual_leverage);
                } else {
                    // Reached only when no limit flag is set; shows the state's leverage as the
                    // maximum.
                    Labeled[] items = {TradeLabelsKt.leverageText(leverage, Platform.MT5)};
                    text = ArgsFactory.createFromItems(R.string.order_info_leverage_text_max_leverage, items);
                }
            }
        }
        // The title is the same for every branch; only the body text varies.
        helper.openInfoDialog(R.string.order_info_leverage_title, text);
        return Unit.INSTANCE;
    }
}
