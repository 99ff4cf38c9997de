package ru.alnenor.pozdravleniya.app.core;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 9999;

  public static final String VERSION_NAME = "9.99.9";

  public static final String LIBRARY_PACKAGE_NAME = "ru.alnenor.pozdravleniya.app.core";

  public static final String STICKERS_PROVIDER_AUTHORITY = "ru.alnenor.pozdravleniya.app.services.stickers.utils.StickersContentProvider";

  public static final String FB_TEST_DEVICE = "a41454c8-0063-4ba4-9df4-ad45ccf6c8a4";

  public static final String TEST_DEVICE = "DD56C3B1AB24C1B9BB01B80A76BA32C3";

  public static final String TEST_TAGS = "";

  public static final Long DEFAULT_DELAY_AFTER_CLICK = 250L;

  public static final Long DEFAULT_STOP_IDLING_DELAY = 1000L;
}
