/*
 * A single test for null or zero length; text of only spaces counts as non-empty.
 */
package com.cydator.sdk;

public class SDKTools
{
    public static boolean isNullOrEmpty(String str)
    {
        return str == null || str.length() == 0;
    }
}
