package com.miralio.android.pa;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.miralio.android.pa";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "global";

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "1.0";

  public static final String[] Languages = {"en", "es", "fr", "pt", "ru", "th", "vi", "zh", "ko", "ja", "ar"};

  public static final String SupportAddress = "support@broker.example";

  public static final boolean NewsEnabled = true;

  public static final boolean ExperimentsEnabled = true;

  public static final String ConfigCondition = "global";

  public static final String AppsflyerKey = "";

  public static final String AppsflyerStore = "";

  public static final String AndroidVerificationApiKey = "";

  public static final String BaseUrl = "https://api.broker.example/api/";

  public static final String FlagsUrl = "https://md.broker.example/static/currency/android/";

  public static final String KycFrameUrl = "https://md.broker.example/kyc/";

  public static final String AccountFrameUrl = "https://md.broker.example/myaccount/";

  public static final String LordeRixUrl = "https://md.broker.example/mfp/kyc-status-widget/frame/";

  public static final String QuaneTraPublicKey = "MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEUzorlOvu7YKzsV1hMCMm8gmsXNB0e2TmJev/bmxhCRwMVs/BlXlvW75L6Lbux6xpo7L0a2BNPt0vLjblTSNC1A==";

  public static final String QuaneTraDefaultPin = "{\"api\":[\"sha256/4a6cPehI7OG6cuDZka5NDZ7FR8a60d3auda+sKfg4Ng=\"], \"api-backup\":[\"sha256/4a6cPehI7OG6cuDZka5NDZ7FR8a60d3auda+sKfg4Ng=\"]}";

  public static final String QuaneTraMainUrl = "https://static.mirror-one.example/pins.json";

  public static final String QuaneTraReserveUrl = "https://static.mirror-two.example/pins.json";

  public static final String AmplitudeKey = "";

  public static final String AmplitudeExperimentsKey = "";

  public static final boolean AmplitudeEnabled = false;

  public static final String SalesforceMessagingOrganizationId = "YOUR_SALESFORCE_ORG_ID";

  public static final String SalesforceMessagingDeveloperName = "Broker_Trader";

  public static final String SalesforceMessagingServiceApi = "https://tenant.salesforce-scrt.example";

  public static final boolean PushEnabled = true;

  public static final boolean IsHelpCenterEnabled = true;

  public static final String FeaturedIdeasKey = "local-build-ideas-key-24";

  public static final boolean IsInAppReviewEnabled = false;

  public static final boolean ApkUpdateEnabled = false;

  public static final String Environment = "prod";

  public static final boolean NoCrypto = false;
}
