/*
 * Hashes a string with MD5 and returns the 16-byte digest as 32 uppercase hex characters, high
 * nibble first, or null if any step throws.
 */
package com.jalnorix.player.util;

import java.security.MessageDigest;

public class Md5Utils {
    public final static String md5(final String s) 
    {
        final char hexDigits[] = { 
                '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
                'A', 'B', 'C', 'D', 'E', 'F' };
        try {
            byte[] btInput = s.getBytes();
            // 获得MD5摘要算法的 MessageDigest 对象
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            // 使用指定的字节更新摘要
            mdInst.update(btInput);
            // 获得密文
            byte[] md = mdInst.digest();
            // 把密文转换成十六进制的字符串形式
            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) 
            {
                byte byte0 = md[i];
                // The byte is sign-extended to an int before the shift, so the 0xf mask is what
                // keeps only the high nibble; for example, byte -1 yields 15 and 15, giving "FF".
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str);
        } 
        catch (Exception e) 
        {
            e.printStackTrace();
            return null;
        }
    }
}
