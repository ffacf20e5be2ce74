/*
 * Drives a row that shows a test server, a network provider and a connection-type chooser, with an
 * animated dots view between the server and provider items. Callers switch each item between
 * pending, result and details states, and each pending or result call first clears the delegate's
 * pending scope. Dots animations run forward (server to provider) or in reverse. If the dots view
 * is not ready they wait for a global layout, and animationState keeps a second run of the same
 * direction from stacking. One popup message at a time is held in messagePopup, while
 * pendingMessageState records which message was last requested, so late layout callbacks can tell
 * when they have been superseded.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;

import com.dranenor.framework.Callback;
import com.dranenor.framework.Inject;
import com.dranenor.framework.VisibleForTesting;
import com.dranenor.mobile4.screens.BaseViewHolder;
import com.dranenor.mobile4.screens.RingIcons;
import com.dranenor.mobile4.screens.main.internet.HostAssemblyConnectionsListener;
import com.dranenor.mobile4.screens.main.internet.viewholder.delegates.HostAssemblyViewHolderDelegate;
import com.dranenor.mobile4.screens.main.internet.viewholder.helpers.HostAssemblyConnectionsMessageHelper;
import com.dranenor.mobile4.views.HostProviderAssemblyItem;
import com.dranenor.mobile4.views.HostAssemblyDotsViewV2;
import com.dranenor.mobile4.views.HostProviderAssemblyConnectionsItem;
import com.dranenor.mobile4.views.HostProviderAssemblyProviderItem;
import com.dranenor.mobile4.views.HostProviderAssemblyServerItem;
import com.dranenor.view.viewscope.GlobalOnLayoutChangeListener;
import com.dranenor.view.viewscope.ViewScope;
import com.dranenor.view.viewscope.layout.GlobalLayoutCallback;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.syrario.android.speedtest.gworld.R;

public class HostAssemblyViewHolder extends BaseViewHolder {
    // Animation states
    private static final int IDLE = 0;
    private static final int FORWARD_ANIMATION_STARTED = 1;
    private static final int REVERSE_ANIMATION_STARTED = 2;

    // Icon alpha of the server and provider items while idle
    private static final float DIMMED_ALPHA = 0.5f;

    /**
     * Set by HostAssemblyViewHolder_ViewBinding from the holder's layout.
     */
    @BindView(R.id.host_assembly_item_server)
    HostProviderAssemblyServerItem mServerItem;
    @BindView(R.id.host_assembly_item_provider)
    HostProviderAssemblyProviderItem mProviderItem;
    @BindView(R.id.hostAssemblyDotsView)
    HostAssemblyDotsViewV2 mHostAssemblyDotsView;
    @BindView(R.id.host_assembly_item_connections)
    HostProviderAssemblyConnectionsItem mConnectionsItem;

    /**
     * Turns a provider flags value into the icon shown by the provider item, through getIcon.
     */
    private final RingIcons callbacks;
    /**
     * Supplies the dots mode and step duration, the server host view and the do-not-show-again
     * setting, and owns the pending scope that state changes clear.
     */
    private final HostAssemblyViewHolderDelegate delegate;

    /**
     * Values for pendingMessageState: DEFAULT is the connections popup, PRIMARY and SECONDARY are
     * the do-not-show-again popup for mobile and for Wi-Fi, TERTIARY is the not-in-VPN popup, and
     * UNSET means no request.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ConnectionMessageState {
        int UNSET = -1;
        int DEFAULT = 0;
        int PRIMARY = 1;
        int SECONDARY = 2;
        int TERTIARY = 3;
    }

    // Currently shown connections message popup, if any
    @Inject
    PopupWindow messagePopup;

    /**
     * Set by startSequenceAnimation and the play methods; cancelAnimation and
     * cancelCurrentAnimator cancel it and drop it.
     */
    private AnimatorSet currentAnimator;
    /**
     * The last message requested; the deferred layout callbacks compare it with their own state
     * and return when a newer request has replaced it.
     */
    int pendingMessageState = ConnectionMessageState.UNSET;
    // Guards against stacking a second animation of the same direction
    private int animationState = IDLE;

    /**
     * resetViews dereferences the bound item fields, so they must already be set when the
     * superclass constructor returns.
     */
    public HostAssemblyViewHolder(Context context, ViewGroup parent,
                                  Resources resources,
                                  HostAssemblyViewHolderDelegate delegate,
                                  RingIcons callbacks) {
        super(context, parent, resources);

        this.delegate = delegate;
        this.callbacks = callbacks;
        resetViews();
    }

    /**
     * The hasPendingScope guard means the delegate is told to clear only when it actually holds a
     * scope.
     */
    private void clearPendingScope() {
        if (delegate.hasPendingScope()) {
            delegate.clearPendingScope();
        }
    }

    /**
     * Stops any animator, drops the pending scope and dims both icons; animationState and the dots
     * view are left untouched.
     */
    public void resetViews() {
        cancelCurrentAnimator();
        clearPendingScope();

        mServerItem.setIconAlphaTo(DIMMED_ALPHA);
        mProviderItem.setIconAlphaTo(DIMMED_ALPHA);
    }

    /**
     * Unlike cancelAnimation, this calls end after cancel and leaves the dots view and icon alpha
     * as they are; with no animator held it does nothing.
     */
    @VisibleForTesting
    protected void cancelCurrentAnimator() {
        if (currentAnimator != null) {
            currentAnimator.cancel();
            currentAnimator.end();
            currentAnimator = null;
        }
    }

    /**
     * Acts only when an animator is held: cancels it, resets the dots view and dims both icons
     * again. Clearing animationState is left to the stop methods.
     */
    public void cancelAnimation() {
        if (currentAnimator != null) {
            currentAnimator.cancel();
            currentAnimator = null;
            mHostAssemblyDotsView.reset();
            mServerItem.setIconAlphaTo(DIMMED_ALPHA);
            mProviderItem.setIconAlphaTo(DIMMED_ALPHA);
        }
    }

    /**
     * Animation is stopped before the delegate is recycled and before the superclass recycle runs.
     */
    @Override
    public void onRecycle() {
        cancelCurrentAnimator();
        delegate.recycle();
        super.onRecycle();
    }

    /**
     * Replaces any running animation with the provider-then-server icon sequence; animationState
     * is not changed.
     */
    public void startSequenceAnimation(final ViewScope viewScope) {
        cancelAnimation();

        currentAnimator = createServerProviderSequence();
        runInScope(viewScope, currentAnimator);
    }

    private boolean areDotsReady() {
        return mHostAssemblyDotsView.isReady();
    }

    /**
     * Starts the forward dots run. A call made while FORWARD_ANIMATION_STARTED returns at once.
     * Otherwise the current animator is cancelled and the run starts now if the dots view is
     * ready, or after the next global layout.
     */
    public void runAnimationWhenReady(final ViewScope viewScope) {
        if (animationState == FORWARD_ANIMATION_STARTED) {
            // There is already a forward animation in progress, no need to stack a second one.
            return;
        }

        cancelAnimation();
        if (areDotsReady()) {
            playForwardAnimation(viewScope);
        } else {
            awaitLayoutThenAnimate(viewScope);
        }
    }

    /**
     * The callback re-enters runAnimationWhenReady, so if the dots view is still not ready after
     * that layout, another listener is added.
     */
    private void awaitLayoutThenAnimate(final ViewScope viewScope) {
        GlobalOnLayoutChangeListener layoutChangeListener = new GlobalOnLayoutChangeListener(viewScope,
                mHostAssemblyDotsView,
                new GlobalLayoutCallback() {
                    @Override
                    public void onGlobalLayout() {
                        runAnimationWhenReady(viewScope);
                    }
                });

        mHostAssemblyDotsView.getViewTreeObserver().addOnGlobalLayoutListener(layoutChangeListener);
    }

    /**
     * animationState becomes FORWARD_ANIMATION_STARTED once the animator has been handed to
     * runInScope.
     */
    private void playForwardAnimation(ViewScope viewScope) {
        currentAnimator = createDotsAnimator(false);
        runInScope(viewScope, currentAnimator);
        animationState = FORWARD_ANIMATION_STARTED;
    }

    /**
     * Stops only a forward run; does nothing when the state is IDLE or REVERSE_ANIMATION_STARTED.
     */
    public void stopForwardAnimation() {
        if (animationState == FORWARD_ANIMATION_STARTED) {
            cancelAnimation();
            animationState = IDLE;
        }
    }

    /**
     * Mirror of runAnimationWhenReady for the provider-to-server direction, guarded by
     * REVERSE_ANIMATION_STARTED.
     */
    public void runReverseWhenReady(final ViewScope viewScope) {
        if (animationState == REVERSE_ANIMATION_STARTED) {
            // There is already a reverse animation queued, no need to enqueue a second one.
            return;
        }

        cancelAnimation();
        if (areDotsReady()) {
            playReverseAnimation(viewScope);
        } else {
            awaitLayoutThenReverse(viewScope);
        }
    }

    private void awaitLayoutThenReverse(final ViewScope viewScope) {
        GlobalOnLayoutChangeListener layoutChangeListener = new GlobalOnLayoutChangeListener(viewScope,
                mHostAssemblyDotsView,
                new GlobalLayoutCallback() {
                    @Override
                    public void onGlobalLayout() {
                        runReverseWhenReady(viewScope);
                    }
                });

        mHostAssemblyDotsView.getViewTreeObserver().addOnGlobalLayoutListener(layoutChangeListener);
    }

    /**
     * Unlike the forward path, the state becomes REVERSE_ANIMATION_STARTED only if the animator
     * reports started after runInScope; otherwise animationState keeps its previous value.
     */
    private void playReverseAnimation(ViewScope viewScope) {
        currentAnimator = createDotsAnimator(true);
        runInScope(viewScope, currentAnimator);
        if (currentAnimator.isStarted()) {
            animationState = REVERSE_ANIMATION_STARTED;
        }
    }

    public void stopReverseAnimation() {
        if (animationState == REVERSE_ANIMATION_STARTED) {
            cancelAnimation();
            animationState = IDLE;
        }
    }

    /**
     * Hands the animator to an AnimatorRunner bound to viewScope instead of calling start
     * directly; playReverseAnimation checks isStarted afterwards.
     */
    private void runInScope(final ViewScope viewScope, AnimatorSet animator) {
        com.dranenor.view.viewscope.runner.AnimatorRunner.builder()
                .scope(viewScope)
                .animator(animator)
                .build()
                .start();
    }

    /**
     * The provider icon animator plays first, then the server icon animator.
     */
    private AnimatorSet createServerProviderSequence() {
        AnimatorSet animatorSet = new AnimatorSet();

        Animator serverIconAlphaAnimator = createIconAlphaAnimator(mServerItem);
        Animator providerIconAlphaAnimator = createIconAlphaAnimator(mProviderItem);
        animatorSet.playSequentially(providerIconAlphaAnimator, serverIconAlphaAnimator);
        return animatorSet;
    }

    private Animator createIconAlphaAnimator(HostProviderAssemblyItem itemView) {
        return itemView.getIconAlphaAnimator(DIMMED_ALPHA, DIMMED_ALPHA);
    }

    /**
     * Builds three steps in order: the source item's icon alpha, the dots, then the destination
     * item's icon alpha. Forward runs server, dots, provider; reverse runs provider, dots, server.
     * The delegate picks the dots mode for the direction and the step duration given to
     * createAnimator, and the dots animator's duration is then set to 400 ms.
     */
    private AnimatorSet createDotsAnimator(boolean isReverse) {
        AnimatorSet animatorSet = new AnimatorSet();
        Animator firstAlphaAnimator;
        Animator dotsAnimator;
        Animator lastAlphaAnimator;
        int dotsMode = delegate.getDotsMode(isReverse);
        long animationDuration = delegate.getDotsStepDuration();
        if (isReverse) {
            firstAlphaAnimator = createIconAlphaAnimator(mProviderItem);
            dotsAnimator = mHostAssemblyDotsView.createAnimator(dotsMode, animationDuration);
            lastAlphaAnimator = createIconAlphaAnimator(mServerItem);
        } else {
            firstAlphaAnimator = createIconAlphaAnimator(mServerItem);
            dotsAnimator = mHostAssemblyDotsView.createAnimator(dotsMode, animationDuration);
            lastAlphaAnimator = createIconAlphaAnimator(mProviderItem);
        }

        dotsAnimator.setDuration(400);
        animatorSet.playSequentially(firstAlphaAnimator, dotsAnimator, lastAlphaAnimator);
        return animatorSet;
    }

    /**
     * When connected, the server shows as connected and the server host view becomes clickable;
     * when disconnected, that listener is removed and the connections item shows as not clickable.
     */
    public void setServerConnected(boolean connected) {
        clearPendingScope();

        if (connected) {
            mServerItem.showConnected();
            enableConnectionsClick();
        } else {
            mServerItem.showDisconnected();
            disableConnectionsClick();
        }
    }

    /**
     * The click listener goes on the delegate's server host view; mConnectionsItem only changes
     * how it looks.
     */
    private void enableConnectionsClick() {
        delegate.getServerHostView().setOnClickListener(mServerClickListener);
        mConnectionsItem.showClickable();
    }

    private void disableConnectionsClick() {
        delegate.getServerHostView().setOnClickListener(null);
        mConnectionsItem.showNotClickable();
    }

    public void showServerPending() {
        clearPendingScope();
        mServerItem.showPending(getResources().getString(R.string.dranenor_speedtest_speed_display_server_pending));
    }

    public void showServerPendingWithScope(ViewScope scope, Callback<Void> delete) {
        clearPendingScope();
        mServerItem.showPendingWithScope(getResources().getString(R.string.dranenor_speedtest_speed_display_server_pending),
                scope, delete);
    }

    /**
     * The server item receives serverName before title, the reverse of this method's parameter
     * order.
     */
    public void showServerResultWithScope(String title, String serverName,
                                           boolean randomServer,
                                           ViewScope scope, Callback<Void> delete) {
        clearPendingScope();
        mServerItem.showResultWithScope(serverName, title, randomServer, scope, delete);
    }

    public void showServerResult(String title, String serverName, boolean randomServer) {
        clearPendingScope();

        mServerItem.showResult(serverName, title, randomServer);
    }

    public void showProviderPending() {
        clearPendingScope();
        mProviderItem.showPending(getResources().getString(R.string.dranenor_speedtest_speed_display_provider_pending));
    }

    public void showProviderPendingWithScope(ViewScope scope, Callback<Void> delete) {
        clearPendingScope();
        mProviderItem.showPendingWithScope(getResources().getString(R.string.dranenor_speedtest_speed_display_provider_pending),
                scope,
                delete);
    }

    /**
     * flags only select the icon, through callbacks.getIcon.
     */
    public void showProviderResult(String provider, int flags) {
        clearPendingScope();
        mProviderItem.showResult(provider, callbacks.getIcon(flags));
    }

    public void showProviderResultWithScope(String provider, int flags,
                                            ViewScope scope,
                                            Callback<Void> delete) {
        clearPendingScope();
        mProviderItem.showResultWithScope(provider, callbacks.getIcon(flags), scope, delete);
    }

    /**
     * Details calls do not clear the pending scope, unlike the pending and result calls.
     */
    public void showServerDetails(String title, String serverName) {
        mServerItem.showDetails(serverName, title);
    }

    public void showProviderDetails(String title, int flags) {
        mProviderItem.showDetails(title, callbacks.getIcon(flags));
    }

    /**
     * Closes any popup and resets animationState, so a state left over from before detach cannot
     * block a later run.
     */
    @Override
    public void onDetach() {
        dismissMessage();
        animationState = IDLE;
        super.onDetach();
    }

    /**
     * Unlike dismissMessage, this also tells the delegate that the message was hidden.
     */
    public void hideMessage() {
        dismissMessage();
        delegate.onMessageHidden();
    }

    /**
     * The result is shown first, then any open popup is closed.
     */
    public void showConnectionsResult(final ViewScope scope,
                                      final Callback<Void> showProviderPending) {
        mConnectionsItem.showResultWithScope(scope, showProviderPending);
        dismissMessage();
    }

    /**
     * The connection-type listener is bound again each time; expandConnections does the same.
     */
    public void showConnectionsWithPrompt(final ViewScope scope, Callback<Void> runOnConnect) {
        mConnectionsItem.showWithPrompt(scope, runOnConnect);
        bindConnectionTypeListener(mConnectionsItem);
    }

    public void collapseConnections() {
        mConnectionsItem.collapse();
    }

    public void expandConnections() {
        mConnectionsItem.expand();
        bindConnectionTypeListener(mConnectionsItem);
    }

    /**
     * Records DEFAULT and reads the do-not-show-again flag at once, then waits for a global layout
     * of mConnectionsItem before showing. Unlike the mode and error variants, it waits even when
     * the item already has a width.
     */
    public void showConnectionsMessageWhenLaidOut(final ViewScope scope) {
        pendingMessageState = ConnectionMessageState.DEFAULT;
        final boolean doNotShowAgainChecked = delegate.isDoNotShowAgainChecked();

        GlobalOnLayoutChangeListener layoutChangeListener = new GlobalOnLayoutChangeListener(scope,
                mConnectionsItem,
                () -> showConnectionsMessage(doNotShowAgainChecked));
        mConnectionsItem.getViewTreeObserver().addOnGlobalLayoutListener(layoutChangeListener);
    }

    /**
     * Returns if pendingMessageState is no longer DEFAULT, or if any popup is showing while the
     * state is DEFAULT. dismissMessage sets the state to UNSET when it closes a popup, so DEFAULT
     * is written again after the new popup is created.
     */
    private void showConnectionsMessage(boolean doNotShowAgainChecked) {
        if (pendingMessageState != ConnectionMessageState.DEFAULT) {
            // Someone replaced me with another message
            return;
        }

        if (isMessageShowing(ConnectionMessageState.DEFAULT)) {
            return;
        }

        // Another message may be showing; hide it before showing this one.
        dismissMessage();
        messagePopup = HostAssemblyConnectionsMessageHelper.createConnectionsPopup(doNotShowAgainChecked,
                mConnectionsItem,
                getListener());
        pendingMessageState = ConnectionMessageState.DEFAULT;
    }

    /**
     * A width of 0 is taken as not yet laid out, and the popup is deferred to the next global
     * layout. Example: isWifi true records SECONDARY; if showErrorMessageWhenLaidOut then records
     * TERTIARY, the deferred callback sees the mismatch and returns.
     */
    public void showConnectionsMessageForMode(boolean isWifi, ViewScope scope) {
        pendingMessageState = isWifi ? ConnectionMessageState.SECONDARY
                : ConnectionMessageState.PRIMARY;
        final boolean doNotShowAgainChecked = delegate.isDoNotShowAgainChecked();

        if (mConnectionsItem.getWidth() == 0) {
            GlobalOnLayoutChangeListener l = new GlobalOnLayoutChangeListener(scope,
                    mConnectionsItem,
                    () -> showConnectionsMessageForState(isWifi, doNotShowAgainChecked));
            mConnectionsItem.getViewTreeObserver().addOnGlobalLayoutListener(l);
            return;
        }

        if (isMessageShowing(isWifi ?
                ConnectionMessageState.SECONDARY : ConnectionMessageState.PRIMARY)) {
            return;
        }
        dismissMessage();
        messagePopup = HostAssemblyConnectionsMessageHelper.createDoNotShowAgainPopup(doNotShowAgainChecked,
                mConnectionsItem,
                isWifi,
                getListener());
        pendingMessageState = isWifi ? ConnectionMessageState.SECONDARY
                : ConnectionMessageState.PRIMARY;
    }

    /**
     * Deferred half of showConnectionsMessageForMode: works out the expected state from isWifi
     * again and shows nothing if a newer request changed pendingMessageState.
     */
    private void showConnectionsMessageForState(boolean isWifi,
                                                boolean doNotShowAgainChecked) {
        int expectedState = isWifi ? ConnectionMessageState.SECONDARY
                : ConnectionMessageState.PRIMARY;
        if (pendingMessageState != expectedState) {
            return;
        }

        if (isMessageShowing(expectedState)) {
            return;
        }

        dismissMessage();
        messagePopup = HostAssemblyConnectionsMessageHelper.createDoNotShowAgainPopup(doNotShowAgainChecked,
                mConnectionsItem,
                isWifi,
                getListener());
        pendingMessageState = isWifi ? ConnectionMessageState.SECONDARY
                : ConnectionMessageState.PRIMARY;
    }

    /**
     * Same pattern as showConnectionsMessageForMode, for the TERTIARY popup built by
     * createNotInVpnPopup.
     */
    public void showErrorMessageWhenLaidOut(final ViewScope scope) {
        pendingMessageState = ConnectionMessageState.TERTIARY;
        final boolean doNotShowAgainChecked = delegate.isDoNotShowAgainChecked();

        if (mConnectionsItem.getWidth() == 0) {
            GlobalOnLayoutChangeListener l = new GlobalOnLayoutChangeListener(scope,
                    mConnectionsItem,
                    () -> showErrorMessage(doNotShowAgainChecked));
            mConnectionsItem.getViewTreeObserver().addOnGlobalLayoutListener(l);
            return;
        }

        if (isMessageShowing(ConnectionMessageState.TERTIARY)) {
            return;
        }

        dismissMessage();
        messagePopup = HostAssemblyConnectionsMessageHelper.createNotInVpnPopup(doNotShowAgainChecked,
                mConnectionsItem,
                getListener());
        pendingMessageState = ConnectionMessageState.TERTIARY;
    }

    /**
     * Layout callback for showErrorMessageWhenLaidOut, with the same check for a newer request.
     */
    private void showErrorMessage(boolean doNotShowAgainChecked) {
        if (pendingMessageState != ConnectionMessageState.TERTIARY) {
            return;
        }

        if (isMessageShowing(ConnectionMessageState.TERTIARY)) {
            return;
        }

        dismissMessage();
        messagePopup = HostAssemblyConnectionsMessageHelper.createNotInVpnPopup(doNotShowAgainChecked,
                mConnectionsItem,
                getListener());
        pendingMessageState = ConnectionMessageState.TERTIARY;
    }

    /**
     * The state goes back to UNSET only when a popup was actually dismissed; with no popup, a
     * pending request keeps its state so its layout callback can still show it.
     */
    public void dismissMessage() {
        if (messagePopup != null) {
            messagePopup.dismiss();
            pendingMessageState = ConnectionMessageState.UNSET;
        }
        messagePopup = null;
    }

    /**
     * Compares the requested state with pendingMessageState and requires some popup to be showing;
     * which popup was built is not checked.
     */
    public boolean isMessageShowing(int ideaState) {
        return pendingMessageState == ideaState
                && messagePopup != null
                && messagePopup.isShowing();
    }

    public void startConnectionsProgress() {
        mConnectionsItem.startProgress();
    }

    public void stopConnectionsProgress() {
        mConnectionsItem.stopProgress();
    }

    /**
     * Mode changes from the connections item go to onConnectionModeChanged through a method
     * reference.
     */
    private void bindConnectionTypeListener(HostProviderAssemblyConnectionsItem connectionsItem) {
        connectionsItem.setConnectionTypeSelectionListener(this::onConnectionModeChanged);
    }

    /**
     * The selection is dropped when no listener is attached.
     */
    private void onConnectionModeChanged(boolean isWifi) {
        if (getListener() != null) {
            getListener().onConnectionModeSelected(isWifi);
        }
    }

    public void useWifiDotsMode() {
        mHostAssemblyDotsView.setConnectionMode(33);
    }

    public void useMobileDotsMode() {
        mHostAssemblyDotsView.setConnectionMode(31);
    }

    /**
     * A server tap first turns taps off and shows the connections item as not clickable, then
     * notifies the listener. Taps stay off until setServerConnected(true) runs again.
     */
    private final View.OnClickListener mServerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            disableConnectionsClick();

            HostAssemblyConnectionsListener delegate = getListener();
            if (delegate != null) {
                delegate.onServerHostClicked();
            }
        }
    };
}
