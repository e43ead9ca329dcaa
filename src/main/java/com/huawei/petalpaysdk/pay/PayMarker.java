package com.huawei.petalpaysdk.pay;

/**
 * Marker type used as a constructor argument
 */
public class PayMarker {
}
