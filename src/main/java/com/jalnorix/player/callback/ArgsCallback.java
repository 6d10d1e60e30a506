/*
 * Callback that takes any number of arguments of any type in one call.
 */
package com.jalnorix.player.callback;

public abstract interface ArgsCallback
{
  public abstract void invoke(Object... args);
}
