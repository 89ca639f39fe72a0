/*
 * Payment adapter that reports every method name as supported and forwards each pay request to the
 * SYSdk singleton.
 */
package com.cydator.sdk;

import android.app.Activity;

public class SYPay implements IPay
{
    
    public SYPay(Activity activity)
    {
   
    }
    
    public boolean isSupportMethod(String method)
    {
        return true;
    }
            
    @Override
    public void pay(PayParams payInfo)
    {
        SYSdk.getInstance().pay(payInfo);
    }
    
}
