package com.miralio.features.chat.impl;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.miralio.features.chat.impl";

  public static final String BUILD_TYPE = "release";

  public static final String StoryApi = "https://mobile-content.example/stories/";

  public static final String AdviceApi = "https://mobile-content.example/expert_advice/";

  public static final String BaseUrl = "https://api.app-host.example/api/";

  public static final String MpsoApiUrl = "https://api.app-host.example/";

  public static final String TexApiUrl = "https://api.app-host.example/tex-api/";

  public static final String TexLogsApiUrl = "https://api.app-host.example/tex-logs/";

  public static final String PriceAlertsWsUrl = "wss://api.app-host.example/tex-wss/ws/events/";

  public static final String TerminalAuthUrl = "https://api.app-host.example/tex-api/v1/accounts/want_to_trade/";

  public static final String MissApiUrl = "https://api.app-host.example/mobile-ws2/";

  public static final String MissWsUrl = "wss://api.app-host.example/mobile-ws2/";

  public static final String PaymentUrl = "https://pay.payments.example/";

  public static final String FlagsUrl = "https://md.app-host.example/static/currency/android/";

  public static final String AccountFrameUrl = "https://md.app-host.example/myaccount/";

  public static final String MfpHostUrl = "https://md.app-host.example/mfp/host/";

  public static final String KycFrameUrl = "https://md.app-host.example/kyc/";

  public static final String LordeRixUrl = "https://md.app-host.example/mfp/kyc-status-widget/frame/";

  public static final String Environment = "prod";

  public static final String SalesforceMessagingOrganizationId = "YOUR_ORGANIZATION_ID";

  public static final String SalesforceMessagingDeveloperName = "YOUR_DEVELOPER_NAME";

  public static final String SalesforceMessagingServiceApi = "https://messaging.support-org.example";

  public static final String ChatApiUrl = "https://portal.broker.example/v4/cia/api";

  public static final String ChatSocketUrl = "wss://portal.broker.example/v4/cia/ws";

  public static final String QuaneTraMainUrl = "https://static.pins-main.example/pins.json";

  public static final String QuaneTraReserveUrl = "https://static.pins-reserve.example/pins.json";

  public static final String QuaneTraPublicKey = "MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEUzorlOvu7YKzsV1hMCMm8gmsXNB0e2TmJev/bmxhCRwMVs/BlXlvW75L6Lbux6xpo7L0a2BNPt0vLjblTSNC1A==";

  public static final String QuaneTraDefaultPin = "{\"api\":[\"sha256/4a6cPehI7OG6cuDZka5NDZ7FR8a60d3auda+sKfg4Ng=\"], \"api-backup\":[\"sha256/4a6cPehI7OG6cuDZka5NDZ7FR8a60d3auda+sKfg4Ng=\"]}";
}
