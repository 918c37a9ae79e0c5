package de.altetix.ggtkgv;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "de.altetix.ggtkgv";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 20;
  public static final String VERSION_NAME = "3.0";
  // Fields from build type: release

  @Deprecated
  public static final String PACKAGE_NAME = APPLICATION_ID;
}
