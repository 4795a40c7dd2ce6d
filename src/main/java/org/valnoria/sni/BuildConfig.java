package org.valnoria.sni;

import org.valnoria.sni.core.model.NetworkLane;

public final class BuildConfig {
  /**
   * Application ID: org.valnoria.sni
   */
  public static final String APPLICATION_ID = "org.valnoria.sni";

  public static final long BUILD_TIME = 1650988517418L;

  public static final String BUILD_TYPE = "release";

  public static final String FEEDBACK_EMAIL = "feedback@app.example";

  public static final String GIT_SHA = "5beecb6e";

  /**
   * Full SNI version name + build
   */
  public static final String VERSION_NAME = "3.6.0 (40494.10)";

  public static final boolean DEBUG = false;

  public static final boolean ENCRYPT_DATABASE = true;

  public static final String USER_AGENT_APP_NAME = "AndroidSNI";

  public static final NetworkLane DEFAULT_NETWORK_LANE = NetworkLane.PROD;

  /**
   * Full SNI version code
   */
  public static final int VERSION_CODE = 40494;
}
