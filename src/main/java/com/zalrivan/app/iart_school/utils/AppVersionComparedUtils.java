package com.zalrivan.app.iart_school.utils;

/**
 * Compares dotted version names such as "2.1.10" and "2.2".
 */
public class AppVersionComparedUtils {

    private static AppVersionComparedUtils appVersionComparedUtils;

    private AppVersionComparedUtils() {
    }

    public static AppVersionComparedUtils getInstance() {
        if (appVersionComparedUtils == null) {
            appVersionComparedUtils = new AppVersionComparedUtils();
        }
        return appVersionComparedUtils;
    }

    /**
     * @param localVersion  the installed version name
     * @param remoteVersion the version name offered by the server
     * @return true when remoteVersion is newer than localVersion. Segments are compared as numbers
     * from the left ("1.10" is newer than "1.9"); a missing segment counts as 0 ("1.2" equals
     * "1.2.0"); the digits at the start of a segment are used ("3-beta" counts as 3). An empty or
     * null remote version is never newer.
     */
    public boolean compareVersion(String localVersion, String remoteVersion) {
        if (remoteVersion == null || remoteVersion.trim().isEmpty()) {
            return false;
        }
        String[] local = localVersion == null ? new String[0] : localVersion.trim().split("\\.");
        String[] remote = remoteVersion.trim().split("\\.");
        int length = Math.max(local.length, remote.length);
        for (int i = 0; i < length; i++) {
            long l = i < local.length ? segment(local[i]) : 0;
            long r = i < remote.length ? segment(remote[i]) : 0;
            if (r != l) {
                return r > l;
            }
        }
        return false;
    }

    private static long segment(String part) {
        int end = 0;
        while (end < part.length() && end < 18 && Character.isDigit(part.charAt(end))) {
            end++;
        }
        return end == 0 ? 0 : Long.parseLong(part.substring(0, end));
    }
}
