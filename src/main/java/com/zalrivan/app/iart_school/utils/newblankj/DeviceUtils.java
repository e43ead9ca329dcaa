package com.zalrivan.app.iart_school.utils.newblankj;

import android.os.Build;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;

/**
 * Facts about the device.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * @return the Android release, e.g. "10"
     */
    public static String getSDKVersionName() {
        return Build.VERSION.RELEASE;
    }

    /**
     * MAC address of the Wi-Fi interface (wlan0), falling back to the first other interface that
     * has one, as "aa:bb:cc:dd:ee:ff". Returns "" when none is readable (newer Android versions
     * may hide it).
     */
    public static String getMacAddress() {
        try {
            NetworkInterface wlan = NetworkInterface.getByName("wlan0");
            String mac = format(wlan);
            if (!mac.isEmpty()) {
                return mac;
            }
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            if (interfaces == null) {
                return "";
            }
            for (NetworkInterface ni : Collections.list(interfaces)) {
                mac = format(ni);
                if (!mac.isEmpty()) {
                    return mac;
                }
            }
        } catch (SocketException e) {
            return "";
        }
        return "";
    }

    private static String format(NetworkInterface ni) throws SocketException {
        if (ni == null) {
            return "";
        }
        byte[] address = ni.getHardwareAddress();
        if (address == null || address.length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : address) {
            if (sb.length() > 0) {
                sb.append(':');
            }
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
