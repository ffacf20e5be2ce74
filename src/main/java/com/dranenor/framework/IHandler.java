/*
 * Posting and cancelling of runnables, letting ClearableHandler wrap any implementation.
 */
package com.dranenor.framework;

public interface IHandler
{
	public void post(Runnable r);
	public boolean postDelayed(Runnable r, long i);
	public void removeCallbacks(Runnable r);
}
