package com.miralio.commons.mfp.impl;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.miralio.commons.mfp.impl";
  public static final String BUILD_TYPE = "release";

  public static final String Environment = "prod";
  public static final String MfpHostUrl = "https://md.brokerapp.example/mfp/host/";
  public static final String LordeRixUrl = "https://md.brokerapp.example/mfp/kyc-status-widget/frame/";
  public static final String PaymentUrl = "https://pay.paygate.example/";
  public static final String MissApiUrl = "https://api.brokerapp.example/mobile-ws2/";
  public static final String MissWsUrl = "wss://api.brokerapp.example/mobile-ws2/";
  public static final String MpsoApiUrl = "https://api.brokerapp.example/";
  public static final String AccountFrameUrl = "https://md.brokerapp.example/myaccount/";
  public static final String ChatApiUrl = "https://my.brokersite.example/v4/cia/api";
  public static final String ChatSocketUrl = "wss://my.brokersite.example/v4/cia/ws";
  public static final String BaseUrl = "https://api.brokerapp.example/api/";
  public static final String AdviceApi = "https://mobile-content.example/expert_advice/";
  public static final String FlagsUrl = "https://md.brokerapp.example/static/currency/android/";
  public static final String PriceAlertsWsUrl = "wss://api.brokerapp.example/tex-wss/ws/events/";
  public static final String KycFrameUrl = "https://md.brokerapp.example/kyc/";
  public static final String SalesforceMessagingDeveloperName = "Broker_Trader";
  public static final String SalesforceMessagingOrganizationId = "YOUR_SALESFORCE_ORG_ID";
  public static final String SalesforceMessagingServiceApi = "https://messaging.brokerorg.example";
  public static final String QuaneTraDefaultPin = "{\"api\":[\"sha256/4a6cPehI7OG6cuDZka5NDZ7FR8a60d3auda+sKfg4Ng=\"], \"api-backup\":[\"sha256/4a6cPehI7OG6cuDZka5NDZ7FR8a60d3auda+sKfg4Ng=\"]}";
  public static final String QuaneTraMainUrl = "https://static.pins-main.example/pins.json";
  public static final String QuaneTraPublicKey = "MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEUzorlOvu7YKzsV1hMCMm8gmsXNB0e2TmJev/bmxhCRwMVs/BlXlvW75L6Lbux6xpo7L0a2BNPt0vLjblTSNC1A==";
  public static final String QuaneTraReserveUrl = "https://static.pins-reserve.example/pins.json";
  public static final String StoryApi = "https://mobile-content.example/stories/";
  public static final String TerminalAuthUrl = "https://api.brokerapp.example/tex-api/v1/accounts/want_to_trade/";
  public static final String TexApiUrl = "https://api.brokerapp.example/tex-api/";
  public static final String TexLogsApiUrl = "https://api.brokerapp.example/tex-logs/";
}
