package com.lanrenia.xiyuApp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.lanrenia.xiyuApp";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 2025032701;
  public static final String VERSION_NAME = "1.0.0";
}
