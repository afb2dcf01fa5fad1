package com.kc.openset.third.custom.tobid;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.kc.openset.third.custom.tobid";
  public static final String BUILD_TYPE = "release";
  // Fields from default config.
  public static final String ADVERTISERS_ADAPTER_VERSION = "1.0.0.2";
}
