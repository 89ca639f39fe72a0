/*
 * Wraps a Properties object and reads each setting either as text or as a Boolean.
 */
package com.cydator.sdk;

import java.util.Properties;

/**
 * The plug-in's settings, such as AppID, ClientKey and Debug.
 */
public class SDKParams
{
    private Properties settings;

    public SDKParams(Properties settings)
    {
        this.settings = settings;
    }

    public String getString(String key)
    {
        return this.settings.getProperty(key);
    }

    /**
     * Gives null when the key is missing.
     */
    public Boolean getBoolean(String key)
    {
        String value = getString(key);
        // Boolean.valueOf gives true only for "true", ignoring case, so "yes" or "1" give false.
        return value == null ? null : Boolean.valueOf(value);
    }
}
