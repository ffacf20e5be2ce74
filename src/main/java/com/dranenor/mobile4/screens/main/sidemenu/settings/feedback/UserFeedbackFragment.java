/*
 * Shows a text box and a submit button for feedback, with all decisions left to an injected
 * presenter. Each edit goes to the presenter through afterTextChanged, and the presenter answers
 * on a Boolean stream that enables or disables the button. A tap hands the text to the presenter,
 * and its dismiss Completable then hides the keyboard and pops this fragment off the navigator
 * stack. Injection runs in onAttach, so the presenter, navigator and side menu exist before
 * onCreateView uses them. Subscriptions are made in onStart and dropped in onStop through one
 * shared CompositeDisposable.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.feedback;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.dranenor.framework.FindInContextChain;
import com.dranenor.framework.VisibleForInnerAccess;
import com.dranenor.mobile4.screens.main.navigation.FragmentStackNavigator;
import com.dranenor.mobile4.screens.main.sidemenu.SideMenu;
import com.dranenor.mobile4.views.PillButtonV2;

import io.reactivex.CompletableObserver;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

import org.syrario.android.speedtest.databinding.FeedbackBinding;
import org.syrario.android.speedtest.gworld.R;

public class UserFeedbackFragment extends Fragment implements TextWatcher {

    private FeedbackBinding binding;

    /**
     * Finds the nearest context in the fragment's context chain that offers the subcomponent
     * provider, builds a subcomponent for this fragment and injects into it. The lambda returns
     * null only because Function1 must produce a Void value.
     */
    static class Injector {
        private static Function1<UserFeedbackFragment, Void> sInject =
            fragment -> {
                UserFeedbackSubComponent.UserFeedbackSubComponentProvider subComponentProvider
                    = FindInContextChain.findContextWith(fragment.getContext(),
                                      UserFeedbackSubComponent.UserFeedbackSubComponentProvider.class);
                subComponentProvider.createUserFeedbackSubComponent(fragment).inject(fragment);
                return null;
            };

        static void inject(UserFeedbackFragment fragment) {
            sInject.invoke(fragment);
        }
    }

    public static UserFeedbackFragment newInstance() {
        return new UserFeedbackFragment();
    }

    @Inject
    UserFeedbackPresenter mPresenter;

    @Inject
    FragmentStackNavigator mFragmentStackNavigator;

    @Inject
    SideMenu mSideMenu;

    EditText mFeedbackText;
    PillButtonV2 mSubmitButton;

    /**
     * Drives the submit button's enabled state from the presenter's stream. Errors and completion
     * are ignored, so the button keeps whatever state it last had.
     */
    Observer<Boolean> mAllowsSubmissionChangesObserver = new Observer<Boolean>() {
        @Override
        public void onSubscribe(Disposable d) {
            mCompositeDisposable.add(d);
        }

        @Override
        public void onNext(Boolean isEnabled) {
            mSubmitButton.setEnabledState(isEnabled);
        }

        @Override
        public void onError(Throwable e) { /* ignore */ }

        @Override
        public void onComplete() { /* ignore */ }
    };

    /**
     * Leaves the screen on any ending of the dismiss signal: completion also hides the keyboard,
     * while an error only pops the fragment.
     */
    CompletableObserver mDismissObserver = new CompletableObserver() {

        @Override
        public void onSubscribe(Disposable d) {
            mCompositeDisposable.add(d);
        }

        @Override
        public void onComplete() {
            hideSoftKeyboard();
            mFragmentStackNavigator.popFragment();
        }

        @Override
        public void onError(Throwable e) {
            mFragmentStackNavigator.popFragment();
        }
    };

    /**
     * Both observers add their Disposable here in onSubscribe. onStop calls clear rather than
     * dispose, so the same container still accepts subscriptions on the next onStart.
     */
    @VisibleForInnerAccess
    CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public UserFeedbackFragment() { /* required empty constructor */ }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    /**
     * Called after every edit, deletions included, so the presenter always sees the whole current
     * text. For example, deleting the last character passes an empty Editable and the button
     * becomes disabled.
     */
    @Override
    public void afterTextChanged(Editable s) {
        mPresenter.feedbackChanged(s);
    }

    /**
     * Does nothing when the fragment is detached or the activity is finishing. It also does
     * nothing when no view has focus, since there is then no window token to hide the keyboard
     * from.
     */
    void hideSoftKeyboard() {
        Activity activity = getActivity();
        if ((activity == null) || activity.isFinishing()) {
            return;
        }

        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0 /*flags*/);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach so that getContext() returns the attached context, which the
        // injector needs for its lookup.
        Injector.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FeedbackBinding.inflate(inflater, container, false);
        mFeedbackText = binding.userFeedbackEntryText;
        mSubmitButton = binding.submitButton;

        mFeedbackText.addTextChangedListener(this);
        mSideMenu.setTitle(getString(R.string.menu_support_give_us_feedback));
        mSubmitButton.setOnClickListener(this::onDoneClicked);
        // The button starts disabled because no text change has been reported yet.
        mSubmitButton.setEnabledState(false);

        return binding.getRoot().getRootView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * Text that is empty at tap time is treated by the presenter as a request to close, not to
     * submit.
     */
    public void onDoneClicked(View v) {
        mPresenter.submitRequested(mFeedbackText.getText().toString());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both streams are observed on the main thread because their observers touch views and the
        // navigator.
        mPresenter.dismissEventCompletable()
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(mDismissObserver);
        mPresenter.submissionChangesObservable()
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(mAllowsSubmissionChangesObserver);

        mPresenter.readyForData();
        // Requested after the subscriptions, once the editor exists from onCreateView.
        showSoftKeyboard();
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.unreadyForData();
        // Clearing after the presenter call disposes both subscriptions, so no later events reach
        // the views.
        mCompositeDisposable.clear();
    }

    void showSoftKeyboard() {
        Activity activity = getActivity();
        if ((activity == null) || activity.isFinishing()) {
            return;
        }

        // Focus comes first because showSoftInput only acts on a view that has focus.
        mFeedbackText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mFeedbackText, 0 /*flags*/);
    }
}
