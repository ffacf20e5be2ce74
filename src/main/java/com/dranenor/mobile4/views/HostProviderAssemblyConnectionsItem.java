package com.dranenor.mobile4.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;
import com.dranenor.framework.EventListener;
import com.dranenor.view.viewscope.ViewScope;
import com.dranenor.view.viewscope.runner.FFWdOnStopScopedAnimationRunner;

import org.syrario.android.speedtest.databinding.HostProviderConnectionsItemBinding;

/**
 * Shows connection-type tabs, reports tab changes to one optional listener, and fades itself in or
 * out with a 300 ms alpha animation; fading in also moves it back to translationY 0.
 */
public class HostProviderAssemblyConnectionsItem extends ConstraintLayout
    implements TabLayout.OnTabSelectedListener {

  public interface ConnectionTypeSelectionListener {

    void onConnectionTypeSelected(boolean isSingleConnection);
  }

  private final int CONNECTIONS_MULTI_TAB_INDEX = 0;
  private final int CONNECTIONS_SINGLE_TAB_INDEX = 1;

  private boolean mTranslateFullHeightOnLayout = false;
  private boolean mHasBeenLayedOut = false;

  private AnimatorSet mCurrentAnimator;
  private AnimationDelay mAnimationDelay;

  private HostProviderConnectionsItemBinding binding;
  private ConnectionTypeSelectionListener mConnectionTypeSelectionListener;

  public HostProviderAssemblyConnectionsItem(Context context) {
    this(context, null);
  }

  public HostProviderAssemblyConnectionsItem(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public HostProviderAssemblyConnectionsItem(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    init(context);
  }

  /**
   * Defers the animation until this view has been laid out.
   * Returns false if the view has already been laid out.
   */
  private boolean delayAnimation(boolean in, ViewScope scope,
      EventListener<Void> listener) {
    if (mHasBeenLayedOut) {
      return false;
    }
    // Replace any pending delayed animation; it runs after the first layout pass.
    if (mAnimationDelay != null) {
      mAnimationDelay.cancel();
    }
    mAnimationDelay = new AnimationDelay(in, scope, listener);
    return true;
  }

  private void init(Context context) {
    final LayoutInflater inflater = LayoutInflater.from(context);
    binding = HostProviderConnectionsItemBinding.inflate(inflater, this);
    binding.connectionTabs.addOnTabSelectedListener(this);
  }

  /**
   * At most one animation drives this view: both the running set and any pending delayed one are
   * canceled first.
   */
  private AnimatorSet recreateCurrentAnimator(boolean in, EventListener<Void> listener) {
    if (mCurrentAnimator != null) {
      mCurrentAnimator.cancel();
    }
    if (mAnimationDelay != null) {
      mAnimationDelay.cancel();
      mAnimationDelay = null;
    }
    mCurrentAnimator = createAnimator(in, listener);

    return mCurrentAnimator;
  }

  /**
   * Alpha starts from the current value, so a fade that replaces one mid-way continues from there.
   * Canceling an AnimatorSet also ends it, so a canceled fade-out still hides the view and still
   * calls its listener. The listener is called unconditionally and must be non-null.
   */
  AnimatorSet createAnimator(boolean in, EventListener<Void> listener) {
    ObjectAnimator alpha = ObjectAnimator.ofFloat(this, "alpha", getAlpha(), in ? 1.f : 0.f)
        .setDuration(300);
    ObjectAnimator translation = ObjectAnimator.ofFloat(this, "translationY", getTranslationY(),
        in ? 0.f : getTranslationY()).setDuration(300);

    AnimatorSet set = new AnimatorSet();

    set.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationStart(Animator animation) {
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        if (!in) {
          // INVISIBLE rather than GONE keeps the view's space in the layout.
          setVisibility(View.INVISIBLE);
        }
        listener.onEvent(null);
      }
    });

    set.playTogether(alpha, translation);

    return set;
  }

  public void fadeIn(ViewScope scope, EventListener<Void> listener) {
    // Set before the deferral check, so the view sits visible but transparent while it waits for
    // layout.
    setAlpha(0);
    setVisibility(View.VISIBLE);

    if (delayAnimation(true, scope, listener)) {
      // This translation is dependent upon the measured height of this view.
      // Since this view won't be properly laid out until the next layout pass
      // delay the execution of the animation until we've been laid out, see
      // onLayout()
      mTranslateFullHeightOnLayout = true;
      return;
    }

    mCurrentAnimator = recreateCurrentAnimator(true, listener);

    FFWdOnStopScopedAnimationRunner.newBuilder()
        .manage(mCurrentAnimator)
        .registerWithScope(scope)
        .createAndStartAnimator();
  }

  public boolean isSingleConnectionSelected() {
    return binding.connectionTabs.getTabAt(CONNECTIONS_SINGLE_TAB_INDEX).isSelected();
  }

  @Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    // Start any pending delayed animation on the first layout pass, before super.
    if (!mHasBeenLayedOut && mAnimationDelay != null) {
      // Posted rather than run, so the animation starts after this layout pass completes. Only the
      // first pass does this, because mHasBeenLayedOut then stays true.
      post(mAnimationDelay);
    }

    if (mTranslateFullHeightOnLayout) {
      // The view is shifted down by its own height, e.g. top 100 and bottom 260 give 160 px. Only
      // show() and a fade-in set translationY back to 0.
      setTranslationY(bottom - top);
      mTranslateFullHeightOnLayout = false;
    }

    mHasBeenLayedOut = true;

    super.onLayout(changed, left, top, right, bottom);
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    // Index 1 means single connection; every other index means multi.
    boolean isConnectionsSingleTab = tab.getPosition() == CONNECTIONS_SINGLE_TAB_INDEX;
    if (isConnectionsSingleTab) {
      selectSingleConnectionMode();
    } else {
      selectMultiConnectionMode();
    }
    if (mConnectionTypeSelectionListener != null) {
      mConnectionTypeSelectionListener.onConnectionTypeSelected(isConnectionsSingleTab);
    }
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {
  }

  public void selectMultiConnectionMode() {
    binding.connectionTabs.getTabAt(CONNECTIONS_MULTI_TAB_INDEX).select();
  }

  public void selectSingleConnectionMode() {
    binding.connectionTabs.getTabAt(CONNECTIONS_SINGLE_TAB_INDEX).select();
  }

  public void setConnectionTypeSelectionListener(
      ConnectionTypeSelectionListener listener) {
    mConnectionTypeSelectionListener = listener;
  }

  public void show() {
    setTranslationY(0);
    setAlpha(1.0f);
    setVisibility(View.VISIBLE);
  }

  /**
   * One-shot runnable posted from onLayout. cancel() only sets a flag, so an instance already in
   * the message queue still runs, but does nothing.
   */
  private class AnimationDelay implements Runnable {

    private boolean mCanceled = false;
    private final boolean mIn;
    private final ViewScope mViewScope;
    private final EventListener<Void> mListener;

    AnimationDelay(boolean in, ViewScope viewScope, EventListener<Void> listener) {
      mIn = in;
      mViewScope = viewScope;
      mListener = listener;
    }

    void cancel() {
      mCanceled = true;
    }

    @Override
    public void run() {
      // Don't do anything if the animator was canceled or if the view scope
      // is no longer in state 1.
      if (!mCanceled && mViewScope.getState() == 1) {
        final AnimatorSet animator = createAnimator(mIn, mListener);
        FFWdOnStopScopedAnimationRunner.newBuilder().manage(animator)
            .registerWithScope(mViewScope)
            .createAndStartAnimator();
      }
    }
  }
}
