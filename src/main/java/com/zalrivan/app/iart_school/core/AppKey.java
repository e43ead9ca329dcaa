package com.zalrivan.app.iart_school.core;

/**
 * App-wide key constants.
 */
public final class AppKey {

    /**
     * Name of the app's own SharedPreferences file (holds e.g. "agreeprotocol").
     */
    public static final String STRORAG_ZALRIVAN = "zalrivan";

    /**
     * Folder under the external files directory where downloaded original images are kept.
     */
    public static final String ORIGINALIMAGE = "originalimage";

    private AppKey() {
    }
}
