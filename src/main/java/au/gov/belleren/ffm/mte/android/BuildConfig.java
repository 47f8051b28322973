package au.gov.belleren.ffm.mte.android;

/** The build's facts, as the Android build would generate them for this release. */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "au.gov.belleren.ffm.mte.android";
  public static final String BUILD_TYPE = "releaseProduction";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 240314001;
  public static final String VERSION_NAME = "1.4.2";
  public static final boolean SHOW_FEATURE_DETAIL_ELEVATION = false;
}
