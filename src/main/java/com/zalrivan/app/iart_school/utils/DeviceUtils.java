package com.zalrivan.app.iart_school.utils;

import android.os.Build;

/**
 * Facts about the device that decide which pay channels are offered.
 */
public class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * @return true on a device made by Huawei (Build.MANUFACTURER "HUAWEI", which older Honor
     * models report too); Huawei Petal Pay is offered only there
     */
    public static boolean isHuawei() {
        return "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
