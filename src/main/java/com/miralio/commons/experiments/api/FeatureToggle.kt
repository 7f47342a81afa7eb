package com.miralio.commons.experiments.api

/**
 * A feature switched on and off remotely. key is the flag's name in the experiment service: its
 * value "on" enables the feature, and its payload may name the countries it is enabled for.
 */
enum class FeatureToggle(val key: String) {
    CIA_CHAT("cia_chat"),
    CREDENTIAL_MANAGER_AUTOFILL("credential_manager_autofill"),
    DIVIDENDS_REPORT("dividends_report"),
    EXD_AFTER_ALLOCATION_INFO("exd_after_allocation_info"),
    EXECUTION_MODE_MT4("execution_mode_mt4"),
    FEATURE_DARK_MODE("feature_dark_mode"),
    HIDE_CALCULATOR("hide_calculator"),
    NEW_BADGE_TYPES("new_badge_types"),
    NEW_BENEFITS_NAVIGATION("new_benefits_navigation"),
    OTP_PUSH("otp_push"),
    OTP_PUSH_PROMO("otp_push_promo"),
    RATE_US_POPUP("rate_us_popup"),
    RECAPTCHA_LOGIN("recaptcha_login"),
    RISK_CALCULATOR("risk_calculator"),
    SOCIAL_TRADING_ACCOUNT("social_trading_account"),
    SOCIAL_TRADING_ACCOUNT_SETTINGS("social_trading_account_settings"),
    SOCIAL_TRADING_PROFILE("social_trading_profile"),
    STOP_OUT_EXPLAINED("stop_out_explained"),
    TALSEC("talsec"),
    TICK_FILTRATION("tick_filtration"),
    TOTP("totp"),
    TRADE_TABLE_AFTER_REG("trade_table_after_reg"),
    TRADING_SAVINGS("trading_savings"),
    VPS_ORDERING("vps_ordering"),
}
