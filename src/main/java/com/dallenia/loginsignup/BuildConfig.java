package com.dallenia.loginsignup;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.dallenia.loginsignup";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "beyeuproduction";
  public static final int TAP_VERSION_CODE = 791;
  public static final String TAP_VERSION_NAME = "3.1.28";
  public static final String API_HOST = "https://api.apphost.example/";
  public static final String API_GATEWAY_HOST = "https://gateway.apphost.example/";
  public static final String HOST_V3 = "https://apphost.example/api/v3";
  public static final String HOST_V2 = "https://apphost.example/api/v2";
  public static final String OTP_HOST = "https://otp.apphost.example/otp";
}
