/*
 * Build constants for a release build; DEBUG is false, as parseBoolean gives for the text false.
 */
package app.ad;

public final class AppBuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.example.elder.sousou";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 20220111;
  public static final String VERSION_NAME = "V1.0.20220111";
}
