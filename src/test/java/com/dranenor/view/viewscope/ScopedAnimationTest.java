/*
 * Drives a ViewScopeImpl through FragmentScopedViewScopeLifecycle's start, stop and destroy-view
 * calls, and starts ValueAnimators through FFWdOnStopScopedAnimationRunner registered with that
 * scope or with a CancelableViewScope child. Each animator's listener writes its start and its end
 * value into seen. That shows whether a run finished normally, jumped to its end or ended at once.
 * peekRegisteredComponents shows whether the scope still holds a runner afterwards.
 */
package com.dranenor.view.viewscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Application;

import com.dranenor.view.viewscope.runner.FFWdOnStopScopedAnimationRunner;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The speed-test screen's animations (gauge, graphs, results) as their views run them: through a
 * runner in the fragment view's scope, so that when the screen stops they jump to their end rather
 * than freeze half-way, one begun while stopped ends at once, and a scope whose view is gone takes none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScopedAnimationTest {

    /**
     * A new scope counts as stopped until onStart is called, as the second test relies on.
     */
    private final ViewScopeImpl scope = new ViewScopeImpl();
    private final FragmentScopedViewScopeLifecycle fragmentView = new FragmentScopedViewScopeLifecycle(scope);
    private final List<String> seen = new ArrayList<>();

    /**
     * The animation runs from 0 to 100 over one second. The clock never advances during these
     * tests, so a running animation stays at 0, and an end value of 100 proves a jump to the end.
     */
    private ValueAnimator animation(String name) {
        ValueAnimator animator = ValueAnimator.ofInt(0, 100).setDuration(1000);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationStart(Animator a) { seen.add(name + " start"); }
            @Override public void onAnimationEnd(Animator a) { seen.add(name + " end " + ((ValueAnimator) a).getAnimatedValue()); }
        });
        return animator;
    }

    /**
     * Every animation in these tests starts this way, so the runner sees the scope's state at the
     * moment of starting.
     */
    private static void run(FFWdOnStopScopedAnimationRunner.Builder builder, Animator animator) {
        builder.manage(animator).createAndStartAnimator();
    }

    @Test
    public void aStopFastForwardsRunningAnimationsToTheirEnd() {
        fragmentView.onStart();
        ValueAnimator gauge = animation("gauge");
        run(FFWdOnStopScopedAnimationRunner.newBuilder().registerWithScope(scope), gauge);
        assertTrue(gauge.isStarted());
        // The value is still 0: the animation has started, but no frame has moved it.
        assertEquals(0, gauge.getAnimatedValue());

        // Stopping ends the animation at 100, fires its end listener and removes the runner from
        // the scope.
        fragmentView.onStop();
        assertFalse(gauge.isStarted());
        assertEquals(List.of("gauge start", "gauge end 100"), seen);
        assertTrue(scope.peekRegisteredComponents().isEmpty());
    }

    @Test
    public void stoppedScopesEndNewAnimationsAtOnceAndGoneScopesTakeNone() {
        // The scope has not been started, so the animation starts and ends at 100 within this
        // call, and nothing stays registered.
        run(FFWdOnStopScopedAnimationRunner.newBuilder().registerWithScope(scope), animation("late"));
        assertEquals(List.of("late start", "late end 100"), seen);
        assertTrue(scope.peekRegisteredComponents().isEmpty());

        fragmentView.onStart();
        fragmentView.onStop();
        // Once the view is destroyed, registering a new runner must throw IllegalStateException.
        fragmentView.onDestroyView();
        assertThrows(IllegalStateException.class,
                () -> run(FFWdOnStopScopedAnimationRunner.newBuilder().registerWithScope(scope), animation("gone")));
    }

    @Test
    public void transitionScopesEndTheirAnimationsOnCancelAndAStoppedOneStaysStopped() {
        fragmentView.onStart();
        // as the speed-test screen does with a scope made while its view runs
        CancelableViewScope transitions = new CancelableViewScope(scope);
        transitions.onStart();
        run(FFWdOnStopScopedAnimationRunner.newBuilder().registerWithScope(transitions), animation("gauge"));
        // Cancelling the child scope ends its running animation at its end value, just as a stop
        // would.
        transitions.cancelAndUnregisterFromScope();
        assertEquals(List.of("gauge start", "gauge end 100"), seen);

        // This child is made while the parent runs, and the parent stops before it is cancelled.
        // Cancelling must then leave it in STATE_STOPPED.
        CancelableViewScope next = new CancelableViewScope(scope);
        fragmentView.onStop();
        next.cancelAndUnregisterFromScope();
        assertEquals(ViewScope.STATE_STOPPED, next.getState());
    }
}
