/*
 * Formats counts with a w suffix once they reach ten thousand, and formats amounts with two
 * decimal places.
 */
package com.zalrivan.app.iart_school.utils;

import java.text.DecimalFormat;

public class NumberUtils {

    /**
     * 格式化整型，万以上以w表示
     * @param num
     * @return
     */

    public static String getformatNumber(int num){
        if (num<10000){
            return String.valueOf(num);
        }

        // For 12345 the value is 1.2345, printed as "1.2w".
        return String.format("%.1f%s",num / 10000.0,"w");
    }

    public static String getDoubleTwoPoint(double amount){
        if (amount==0){
           return "0.00";
        }
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return decimalFormat.format(amount);
    }
}
