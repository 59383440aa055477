package com.calmerex.yunjieli;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.topgrid.ganggang";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "2.1.0";
  public static final int VERSION_CODE = 5;
  public static final boolean LEO_DEBUG = false;
}
