/*
 * Callback that takes one untyped value; BaseApi.fetchAsync passes one to its CallbackHandler.
 */
package com.jalnorix.player.callback;

public abstract interface ResultCallback
{
  public abstract void accept(Object value);
}
