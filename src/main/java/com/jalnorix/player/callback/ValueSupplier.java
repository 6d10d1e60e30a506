/*
 * Produces one untyped value on request; BaseApi.fetchAsync passes it to the TaskThread it starts.
 */
package com.jalnorix.player.callback;

public abstract interface ValueSupplier
{
  public abstract Object get();
}
