/*
 * Date helpers built on two shared SimpleDateFormat instances, one for day strings and one for
 * day-plus-time strings, with parse failures returned as null rather than thrown.
 */
package com.jalnorix.player.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 
 * @description 基本日期帮助类
 * <br>
 *
 */
public class DateUtils {
	public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	
	/** 
	 * @return 返回2个Long类型时间相差小时数的绝对值
	 *
	 */
	public static long absHoursDifference(long l,long r){
		LogUtils.logDebugWithTag("absDifHours", "l:"+l/3600000 + "->r:" +r/3600000);
		// Each time is truncated to whole hours before subtracting, so the result counts hour
		// boundaries crossed: 3599999 and 3600000 ms, one millisecond apart, give 1.
		return Math.abs(l/3600000 - r/3600000);
	}
	
	public static String getCurrentDate() {
    	return dateFormat.format(new Date());
	}
    
	/**
	 * 将字符串日期转成Date
	 * 
	 * @param str 字符串日期，格式：yyyy-MM-dd
	 * @return 返回对应的Date，如果异常返回null
	 */
	public static Date parseDate(String str){
    	if(str == null || str.length() == 0)return null;
    	Date date = null;
    	try{
    		date = dateFormat.parse(str);
    	}catch(ParseException e){
    		
    	}
    	return date;
    }
    
    /** 
     * 将字符串日期时间转成Date
     * 
     * @param str 字符串日期时间，格式：yyyy-MM-dd HH:mm:ss
     * @return 返回对应的Date，如果异常返回null
     */
    public static Date parseDateTime(String str){
    	if(str == null || str.length() == 0)return null;
    	Date date = null;
    	try{
    		date = dateTimeFormat.parse(str);
    	}catch(ParseException e){
    		
    	}
    	return date;
    }
    
    /** 
     * 判断字符串日期是否是今天
     * @param str  字符串日期 格式：yyyy-MM-dd 
     */
    public static boolean isToday(String str){
    	Date date = parseDate(str);
    	Date now = new Date();
    	// Both dates are formatted in the default time zone and compared as day strings, so any
    	// time within the same calendar day matches; an unparseable string gives false.
    	return date != null && dateFormat.format(now).equals(dateFormat.format(date));
    }
	
}
