/*
 * Account side of a plug-in: login, logout and role reporting, each of which can be queried by
 * name through isSupportMethod.
 */
package com.cydator.sdk;

public interface IUser
{
    boolean isSupportMethod(String method);

    void login();

    void logout();

    void submitExtraData(UserExtraData extraData);
}
