/*
 * Turns the gap between a message time and the current time, both in milliseconds, into a relative
 * label: minutes, hours or days ago, "just now", or a full date once the gap passes 31 days.
 */
package com.zalrivan.app.iart_school.utils;

public class TimeUtil {

    private static final long minute = 60 * 1000;// 1分钟
    private static final long hour = 60 * minute;// 1小时
    private static final long day = 24 * hour;// 1天
    private static final long month = 31 * day;// 月
    private static final long year = 12 * month;// 年

    public static String getTimeFormatText(long msgTime, long currentTime){

        // 时间差
        long diff = currentTime - msgTime;

        // The comparisons are strict and the counts are truncated. For example, a 90-minute diff
        // is not above a day but is above an hour, and 90/60 gives "1个小时前".
        if (diff>month){
            // 大于一个月 返回 yyyy-MM-dd HH:mm 格式
            return DateUtils.timeStamp2Date(msgTime, "yyyy-MM-dd HH:mm");
        }else if (diff>day){
            // 大于1天
            return "" + (diff/day) +"天前";
        }else if (diff>hour){
            // 大于一个小时
            return "" + (diff/hour)+"个小时前";
        }else if (diff>minute){
            // 大于一分钟
            return "" + (diff/minute)+"分钟前" ;
        }else{
            return "刚刚" ;
        }
    }
}
