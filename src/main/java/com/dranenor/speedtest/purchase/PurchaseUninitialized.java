/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package com.dranenor.speedtest.purchase;

public class PurchaseUninitialized extends RuntimeException
{
    public PurchaseUninitialized(String msg)
    {
        super(msg);
    }
}
