/*
 * Empty abstract base, so each subclass must implement every IUser method itself.
 */
package com.cydator.sdk;

public abstract class UserAdapter implements IUser
{
}
