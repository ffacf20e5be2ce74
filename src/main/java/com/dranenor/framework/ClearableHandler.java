package com.dranenor.framework;

import android.os.Handler;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Exposes a mechanism for bulk delete of all previously posted runnables.
 */
public class ClearableHandler implements IHandler {

  private final IHandler mHandler;

  /**
   * Wrapped runnables that were posted and have not started yet. removeAllCallbacks cancels
   * exactly these.
   */
  private final LinkedList<Runnable> mCallbacks = new LinkedList<Runnable>();

  public ClearableHandler(Handler handler) {
    this(new IHandlerImpl(handler));
  }

  public ClearableHandler(IHandler handler) {
    mHandler = handler;
  }

  private AccountingRunnable wrapRunnable(Runnable r) {
    return new AccountingRunnable(r);
  }

  public void post(Runnable r) {
    r = wrapRunnable(r);
    mCallbacks.add(r);
    mHandler.post(r);
  }

  public boolean postDelayed(Runnable r, long i) {
    r = wrapRunnable(r);
    mCallbacks.add(r);
    return mHandler.postDelayed(r, i);
  }

  public void removeCallbacks(Runnable r) {
    // Every pending wrapper of the given runnable is cancelled and dropped from the bookkeeping
    // of wrapped runnables.
    Iterator<Runnable> it = mCallbacks.iterator();
    while (it.hasNext()) {
      Runnable wrapped = it.next();
      if (((AccountingRunnable) wrapped).mToRun == r) {
        it.remove();
        mHandler.removeCallbacks(wrapped);
      }
    }
    mHandler.removeCallbacks(r);
  }

  public void removeAllCallbacks() {
    // Drains the list, so a second call has nothing left to cancel. Runnables that already started
    // removed themselves when they ran.
    while (!mCallbacks.isEmpty()) {
      Runnable r = mCallbacks.removeFirst();
      mHandler.removeCallbacks(r);
    }
  }

  class AccountingRunnable implements Runnable {
    private final Runnable mToRun;

    public AccountingRunnable(Runnable toRun) {
      mToRun = toRun;
    }

    public void run() {
      // account for the fact that once started the handler has no more claims to this runnable
      mCallbacks.remove(this);
      mToRun.run();
    }
  }
}
