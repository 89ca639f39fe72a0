/*
 * Delegates to android.util.Base64; its output matches java.util.Base64's basic encoder, which
 * SYPluginTest compares against.
 */
package com.cydator.sdk.utils;

public class Base64
{
    /**
     * Standard Base64 with no line breaks.
     */
    public static String encode(byte[] data)
    {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }
}
