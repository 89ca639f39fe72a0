/*
 * Stand-in for the outside com.sy.sdk SDK, which cannot be had here (see README.md).
 */
package com.sy.sdk.able;

public interface LoginCallback
{
    void onSuccess(String userName, String token);

    void onFail(String message);
}
