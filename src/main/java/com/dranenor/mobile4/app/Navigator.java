/*
 * Keeps a stack of screen names and exposes push, pop and removal as deferred Rx sources. Each
 * touches the stack only when subscribed, on the Android main thread. A successful pop also
 * publishes the popped name to mBackNavSubject, which observers reach through
 * backEventObservable().
 */
package com.dranenor.mobile4.app;

import com.dranenor.framework.VisibleForInnerAccess;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.Stack;

import timber.log.Timber;

public class Navigator {

  private static final boolean DEBUG_STACK = false;

  // Observers will subscribe
  @VisibleForInnerAccess
  final PublishSubject<String> mBackNavSubject = PublishSubject.create();

  final Stack<String> mNavStack = new Stack<>();

  Navigator() {
  }

  private boolean stackContains(String screenName) {
    return mNavStack.contains(screenName);
  }

  private boolean stackIsEmpty() {
    return mNavStack.isEmpty();
  }

  private String stackPop() {
    return mNavStack.pop();
  }

  private String stackPush(String screenName) {
    return mNavStack.push(screenName);
  }

  private boolean stackRemove(String screenName) {
    return mNavStack.remove(screenName);
  }

  private Timber.Tree timber() {
    return Timber.tag("NAVIGATOR");
  }

  public Observable<String> backEventObservable() {
    return mBackNavSubject;
  }

  /**
   * On an empty stack the Single fails and nothing is published. Otherwise the top name is both
   * the result and a back event.
   */
  public Single<String> pop() {
    return Single.<String>create(emitter -> {
      if (stackIsEmpty()) {
        emitter.onError(new Exception("Cannot pop from empty stack"));
      } else {
        emitter.onSuccess(stackPop());
      }
    })
        .doOnSuccess(mBackNavSubject::onNext)
        .subscribeOn(AndroidSchedulers.mainThread());
  }

  /**
   * A name already anywhere in the stack is not pushed again, so pushing A, B, A leaves [A, B].
   */
  public Completable push(final String screenName) {
    return Completable.fromAction(() -> { if (!stackContains(screenName)) {
      stackPush(screenName);
    }
    }).subscribeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Stack.remove drops the first match counted from the bottom, which need not be the top. An
   * absent name completes with no change.
   */
  public Completable removeIfPresent(final String screenName) {
    return Completable.fromAction(() -> stackRemove(screenName))
        .subscribeOn(AndroidSchedulers.mainThread());
  }
}
