/*
 * Inflates the results layout into itself and switches between a no-results text and a content
 * container. The list and split modes put a new fragment into the container through a fragment
 * manager that the owner must supply first. The other two modes only change visibility. Each
 * display method leaves exactly one of the text and the container visible.
 */
package com.dranenor.mobile4.screens.main.results.main;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dranenor.mobile4.screens.main.results.main.list.ListResultsFragment;
import com.dranenor.mobile4.screens.main.results.main.split.SplitResultsFragment;

import org.syrario.android.speedtest.gworld.R;

public class MainResultsViewLayout extends ConstraintLayout {

    @BindView(R.id.main_results_no_results_text_view)
    TextView mNoResultsTextView;

    @BindView(R.id.main_results_view_content)
    ViewGroup mResultsViewContent;

    /**
     * Set by the owning fragment after inflation, and null until then.
     */
    private FragmentManager fragmentManager;

    public MainResultsViewLayout(Context context) {
        this(context, null);
    }

    public MainResultsViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainResultsViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor ends here, so the child views are bound however the layout is created.
        setupView(context);
    }

    private void setupView(Context context) {
        inflate(context, R.layout.main_results_layout, this);
        ButterKnife.bind(this);
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void showNoResults() {
        mNoResultsTextView.setVisibility(VISIBLE);
        mResultsViewContent.setVisibility(GONE);
    }

    public void showResults() {
        mNoResultsTextView.setVisibility(GONE);
        mResultsViewContent.setVisibility(VISIBLE);
    }

    public void showResultsList() {
        showFragment(ListResultsFragment.newInstance());
    }

    public void showSplitResults() {
        showFragment(SplitResultsFragment.newInstance());
    }

    /**
     * Each call creates a new fragment instance and replaces whatever the container held, so
     * repeating a type 1 state rebuilds the content fragment.
     */
    private void showFragment(Fragment fragment) {
        // showResultsList and showSplitResults both land here, so both need setFragmentManager
        // first.
        if (fragmentManager == null) {
            throw new IllegalStateException("Can not call showFragmentAndHideNoResults() without adding a FragmentManager first");
        }

        fragmentManager
                .beginTransaction()
                .replace(R.id.main_results_view_content, fragment)
                .commit();

        // Same visibility as showResults, applied after the transaction is committed.
        mNoResultsTextView.setVisibility(GONE);
        mResultsViewContent.setVisibility(VISIBLE);
    }
}
