/*
 * Delegates every IHandler call directly to an Android Handler.
 */
package com.dranenor.framework;

import android.os.Handler;

public class IHandlerImpl implements IHandler
{
	private final Handler mHandler;

	public IHandlerImpl()
	{
		// Binds to the calling thread's Looper, so construction needs a thread that has one.
		this(new Handler());
	}

	public IHandlerImpl(Handler handler)
	{
		mHandler = handler;
	}

	@Override public void post(Runnable r)
	{
		mHandler.post(r);
	}

	@Override public boolean postDelayed(Runnable r, long i)
	{
		return mHandler.postDelayed(r, i);
	}

	@Override public void removeCallbacks(Runnable r)
	{
		mHandler.removeCallbacks(r);
	}

}
