package com.dranenor.speedtest.app.userprompt.view;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.dranenor.framework.ServiceRegistryAccessor;
import com.dranenor.speedtest.app.userprompt.ChoiceData;
import com.dranenor.speedtest.app.userprompt.ChoiceItemClickListener;
import com.dranenor.speedtest.app.userprompt.UserPrompt;
import com.dranenor.speedtest.app.userprompt.UserPromptFeed;
import com.dranenor.tools.logging.O2DevMetrics;

/**
 * A prompt view manages the rendering of a UserPrompt
 *
 * A prompt view manages:
 * 1. The rendering of the prompt using an appropriate view or set of views
 * 2. Proper data bindings between the prompt and associated view(s)
 * 3. Rebinding to the current prompt of the UserPromptFeed when the fragment is recreated
 *
 */
public abstract class PromptViewBase<T> extends DialogFragment implements UserPromptView {

    private static final String TAG = PromptViewBase.class.getSimpleName();

    public static final String KEY_PROMPT_ID = "key_prompt_id";

    private T mPrompt;
    private long mPromptId;
    private FragmentManager mFragmentManager;
    private PromptViewBuilder mPromptViewBuilder;
    private PromptViewAnimator mViewAnimator;
    private boolean mShouldAcceptEvents = false;

    /**
     * Must run before show(). It sets the prompt id arguments, the builder and the animator. Only
     * the id is kept in the arguments, so only the id survives fragment recreation.
     */
    public static void initializePromptView(FragmentManager fragmentManager, PromptViewBase<?> prompt, UserPrompt data, PromptViewBuilder builder, PromptViewAnimator viewAnimator) {
        prompt.setFragmentManager(fragmentManager);
        prompt.setPromptId(data);
        prompt.setPromptViewBuilder(builder);
        prompt.mViewAnimator = viewAnimator;
    }

    abstract protected String getLogTag();

    abstract protected String getFragmentTag();

    public void setPromptViewBuilder(PromptViewBuilder promptData) {
        mPromptViewBuilder = promptData;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }

    /**
     * The id is stored in the arguments bundle so it outlives fragment recreation; onCreate reads
     * it back.
     */
    public void setPromptId(UserPrompt data) {
        Bundle bundle = new Bundle();
        bundle.putLong(KEY_PROMPT_ID, data.getId());
        setArguments(bundle);
    }

    protected long getPromptId() {
        return mPromptId;
    }

    protected final PromptViewBuilder getPromptDialogBuilder() {
        if (mPromptViewBuilder == null) {
            // Reports the problem but does not throw; callers then get null.
            O2DevMetrics.alarm(
                new IllegalStateException("View not configured yet")
            );
        }

        return mPromptViewBuilder;
    }

    protected T getPrompt() {
        return mPrompt;
    }

    protected void bindToPrompt(UserPrompt prompt) {
        // Unchecked cast: T must match the concrete prompt class, or the failure shows up where
        // the prompt is used.
        mPrompt = (T)prompt;
    }

    // Dialog overrides

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style applies before the dialog is created.
        setStyle(
                DialogFragment.STYLE_NORMAL,
                android.R.style.Theme_Translucent_NoTitleBar
        );

        // Needs the arguments from setPromptId; without them getArguments returns null here.
        Bundle bundle = getArguments();
        long promptId = bundle.getLong(KEY_PROMPT_ID);
        mPromptId = promptId;

        UserPromptFeed mgr = (UserPromptFeed) ServiceRegistryAccessor.getRegistry(getActivity())
                .getService("serviceRegistry.UserPromptFeed");

        UserPrompt prompt = mgr.getCurrentPrompt();
        // Binds only if the feed still holds the same prompt. Otherwise getPrompt stays null and
        // subclasses must handle that.
        if (prompt != null && prompt.getId() == promptId) {
            bindToPrompt(prompt);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mViewAnimator != null) {
            mViewAnimator.unBind();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Events are accepted only between onResume and onPause; the Safe* listeners below check
        // this flag.
        mShouldAcceptEvents = true;
        if (mViewAnimator != null) {
            mViewAnimator.animateIn();
        }
    }

    @Override
    public void onPause() {
        // Cleared before super.onPause so no event gets through while the fragment is pausing.
        mShouldAcceptEvents = false;
        super.onPause();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getDialog returns null when the fragment is not shown as a dialog.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            // Let the window draw the background behind the system bars
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Opaque black navigation bar
            window.setNavigationBarColor(Color.BLACK);
        }
        if (mViewAnimator != null) {
            mViewAnimator.bind(view);
        }
    }

    // UserPromptView implementation

    /**
     * Gets whether the contained prompt matches the passed in prompt
     * @param prompt The prompt to query
     * @return True if this view based on the prompt passed in
     */
    @Override
    public boolean isAssociatedPrompt(UserPrompt prompt) {
        if (prompt == null) {
            return false;
        }

        // Compares ids only, so a prompt with the same id matches even when none was bound.
        return mPromptId == prompt.getId();
    }

    /**
     * A UserPromptView can only be shown once
     *
     * This function will display the prompt using the stored FragmentManager. The manager is
     * released on the first call, so later calls do nothing.
     */
    @Override
    public void show() {
        if (mFragmentManager == null) {
            return;
        }
        // The manager is released before showing, so a second call does nothing.
        FragmentManager mgr = mFragmentManager;
        mFragmentManager = null;
        show(mgr, getFragmentTag());
    }

    @Override
    public void dismiss() {
        // Not attached to a fragment manager: drop the pending one so the prompt is never shown
        if (getFragmentManager() == null) {
            mFragmentManager = null;
            return;
        }
        super.dismiss();
    }

    /**
     * Hide the placeholder's prompt if possible
     *
     * Hiding will remove the dialog from view if possible.
     *
     * @param ignoreAnimation True if the dialog should be dismissed immediately. Otherwise the
     *                       dialog may be animated out first.
     */
    @Override
    public void hide(Boolean ignoreAnimation) {

        // The argument is a Boolean; null throws on unboxing.
        if (ignoreAnimation) {
            dismiss();
            return;
        }
        if (mViewAnimator != null) {
            // Dismisses only after the exit animation finishes.
            mViewAnimator.animateOut(() -> {
                dismiss();
                return null;
            });
            return;
        }
        dismiss();
    }

    protected boolean shouldAcceptEvents() {
        return mShouldAcceptEvents;
    }

    /**
     * Forwards text events only while shouldAcceptEvents is true, so a paused dialog ignores them.
     */
    protected abstract class SafeTextWatcher implements TextWatcher
    {
        abstract protected void SafeAfterTextChanged(Editable s);
        abstract protected void SafeBeforeTextChanged(CharSequence s, int start, int count, int after);
        abstract protected void SafeOnTextChange(CharSequence s, int start, int before, int count);

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {
            if (!shouldAcceptEvents()) {
                return;
            }
            SafeBeforeTextChanged(s, start, count, after);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
            if (!shouldAcceptEvents()) {
                return;
            }
            SafeOnTextChange(s, start, before, count);
        }

        @Override
        public void afterTextChanged(Editable s)
        {
            if (!shouldAcceptEvents()) {
                return;
            }
            SafeAfterTextChanged(s);
        }
    }

    /**
     * Forwards clicks only while shouldAcceptEvents is true.
     */
    protected abstract class SafeOnClickListener implements android.view.View.OnClickListener
    {
        abstract protected void safeOnClick(View v);

        @Override
        public void onClick(View v)
        {
            if (!shouldAcceptEvents()) {
                return;
            }
            safeOnClick(v);
        }
    }

    /**
     * Forwards choice clicks only while shouldAcceptEvents is true; the primitive flag is boxed
     * into a Boolean.
     */
    protected abstract class SafeChoiceItemClickListener implements ChoiceItemClickListener
    {
        abstract protected void SafeChoiceSelectionUpdate(ChoiceData data, Boolean which);

        @Override
        public void onChoiceItemClick(ChoiceData data, boolean isSelected)
        {
            if (!shouldAcceptEvents()) {
                return;
            }
            SafeChoiceSelectionUpdate(data, isSelected);
        }
    }
}
