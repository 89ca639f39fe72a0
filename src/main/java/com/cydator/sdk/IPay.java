/*
 * Payment side of a plug-in: pay takes the game's order, and isSupportMethod answers by method
 * name.
 */
package com.cydator.sdk;

public interface IPay
{
    boolean isSupportMethod(String method);

    void pay(PayParams payInfo);
}
