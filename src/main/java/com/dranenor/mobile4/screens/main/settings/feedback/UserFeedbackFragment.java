/*
 * A feedback-entry fragment that forwards what the user types and taps to a presenter and reacts
 * to two presenter streams. onAttach obtains its dependencies from the parent component, and
 * onCreateView binds the views and starts listening to the text field. Each onStart subscribes to
 * the dismiss and done-enabled streams before starting the presenter. onStop reverses this by
 * stopping the presenter and disposing both subscriptions, so every start/stop pair gets fresh
 * ones. The done label is recoloured and enabled from the done-enabled stream, and a dismiss
 * signal, whether success or error, pops the fragment.
 */
package com.dranenor.mobile4.screens.main.settings.feedback;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dranenor.framework.ComponentFactory;
import com.dranenor.framework.VisibleForInnerAccess;
import com.dranenor.mobile4.screens.main.navigation.FragmentNavigator;
import com.dranenor.speedtest.view.O2TextView;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.CompletableObserver;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.syrario.android.speedtest.gworld.R;

public class UserFeedbackFragment extends RxFragment implements TextWatcher {
    private Unbinder unbinder;

    @BindView(R.id.user_feedback_entry_text)
    EditText mFeedbackText;
    @BindView(R.id.user_feedback_done_label)
    O2TextView mDoneText;

    /**
     * Not assigned in this class, yet onStart, onStop and every click and text callback
     * dereference it, so it must be set before onStart.
     */
    FeedbackPresenter presenter;

    FragmentNavigator navigator;

    @VisibleForInnerAccess
    CompositeDisposable disposables = new CompositeDisposable();

    public static UserFeedbackFragment newInstance() {
        return new UserFeedbackFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ComponentFactory.findParentComponent(context, UserFeedbackComponent.ParentComponent.class)
                .createUserFeedbackComponent(this)
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_feedback, container, false);
        unbinder = ButterKnife.bind(this, view);
        mFeedbackText.addTextChangedListener(this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The observers touch views, so results are moved to the main thread. Subscribing before
        // presenter.start() means both observers are attached by the time the presenter begins.
        presenter.observeDismiss()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(feedbackObserver);

        presenter.observeDoneEnabled()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(doneButtonObserver);

        presenter.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.stop();
        disposables.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.user_feedback_close_icon)
    public void onCloseClicked(View closeView) {
        presenter.onCloseClicked();
    }

    @OnClick(R.id.user_feedback_done_label)
    public void onDoneClicked(View doneButton) {
        // Submits a String snapshot of the current text, not the live Editable.
        presenter.submitFeedback(mFeedbackText.getText().toString());
    }

    Observer<Boolean> doneButtonObserver = new Observer() {
        @Override
        public void onSubscribe(Disposable d) {
            disposables.add(d);
        }

        @Override
        public void onNext(Object o) {
            // The raw Observer delivers Object, so each item is cast back to Boolean.
            setDoneEnabled((Boolean) o);
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onComplete() {
        }

        public void setDoneEnabled(Boolean enabled) {
            // Enabled shows white text and disabled shows the inactive grey. setEnabled also stops
            // the label from performing clicks while disabled.
            int color = enabled ?
                    ContextCompat.getColor(getContext(), android.R.color.white)
                    : ContextCompat.getColor(getContext(), R.color.dranenor_inactive_grey);

            mDoneText.setTextColor(color);
            mDoneText.setEnabled(enabled);
        }
    };

    CompletableObserver feedbackObserver = new CompletableObserver() {
        @Override
        public void onSubscribe(Disposable d) {
            disposables.add(d);
        }

        @Override
        public void onComplete() {
            // On success the keyboard is hidden before popping, so it does not stay open over the
            // previous screen. On error the fragment is popped without hiding it.
            hideKeyboard();
            navigator.popFragment();
        }

        @Override
        public void onError(Throwable e) {
            navigator.popFragment();
        }
    };

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every edit is forwarded as the live Editable, including deletions down to empty text.
        presenter.onFeedbackTextChanged(s);
    }

    void hideKeyboard() {
        Activity activity = getActivity();
        // With no activity, or one already finishing, there is no window to hide the keyboard
        // from, so nothing is done.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        View view = activity.getCurrentFocus();
        // The keyboard is hidden through the focused view's window token. With nothing focused the
        // call is skipped and the keyboard is left as it is.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
