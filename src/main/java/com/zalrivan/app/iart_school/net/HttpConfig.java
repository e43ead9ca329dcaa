/*
 * Holds string constants that name request keys, so code building requests can share one spelling
 * for each.
 */
package com.zalrivan.app.iart_school.net;

public class HttpConfig {
    public static final String ACCESS_SECRET = "accessSecret";
    public static final String UUID = "uuid";
    public static final String TIMEMAP = "timestamp";

    public static final String DEVICE_VERSION = "osversion";
    public static final String VERSION = "version";
    public static final String PLATFORM = "platform";
    public static final String REFERER = "referer";
    public static final String NETWORKTYPE = "network";
    public static final String LOCATIONY = "locationy";
    public static final String LOCATIONX = "locationx";
    /**
     * The value is the standard HTTP Authorization header name, spelled correctly even though the
     * field name is not.
     */
    public static final String AUTHORZATION="Authorization";

    public static final String SIGNATURE="IART-signature";
    public static final String ACCESSKEY="IART-accesskey";
    public static final String NONCE="IART-nonce";
    /**
     * Its value is "IART-timestamp", a separate key from TIMEMAP's plain "timestamp".
     */
    public static final String TIMESTAMP="IART-timestamp";
}
