package it.evviria.niceoview;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ellelix.mynicepro";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "v2.0 r150";
  public static final int VERSION_CODE = 20220214;
  public static final String BASE_URL = "https://api.service.example/ServiceApi/api/";
}
