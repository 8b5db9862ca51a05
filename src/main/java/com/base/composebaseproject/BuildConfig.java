package com.base.composebaseproject;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "ca.pinterest.saver.downloader.pin";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 11;

  public static final String VERSION_NAME = "1.9";

  public static final String apk = "AlexMorgan2024";
}
