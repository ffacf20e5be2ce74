/*
 * Binds the vpn_learn_more_layout layout: inflate builds the view tree and passes its root to
 * bind, which finds four required children by ID in a fixed order and stores them with the
 * ConstraintLayout root. If any child is absent, bind throws a NullPointerException naming that
 * child's resource. Callers then reach the close button, background, pager and page indicator
 * through the fields without searching the tree again.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import org.syrario.android.speedtest.gworld.R;

public final class LearnMoreBinding implements ViewBinding {
    public final ImageView closeButton;
    public final View dialogBackground;
    public final PageIndicatorView pageIndicator;
    private final ConstraintLayout rootView;
    public final ViewPager viewPager;

    private LearnMoreBinding(ConstraintLayout rootView, ImageView closeButton, View dialogBackground, ViewPager viewPager, PageIndicatorView pageIndicator) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.dialogBackground = dialogBackground;
        this.viewPager = viewPager;
        this.pageIndicator = pageIndicator;
    }

    public static LearnMoreBinding bind(View view) {
        // id is set before each lookup so the throw below names the child that came back null; for
        // example, a missing pager leaves id at learnMoreViewPager.
        int id = R.id.learn_more_close_button;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.learn_more_close_button);
        if (imageView != null) {
            id = R.id.learn_more_dialog_background;
            View dialogBackground = ViewBindings.findChildViewById(view, R.id.learn_more_dialog_background);
            if (dialogBackground != null) {
                id = R.id.learnMoreViewPager;
                ViewPager viewPager = ViewBindings.findChildViewById(view, R.id.learnMoreViewPager);
                if (viewPager != null) {
                    id = R.id.pageIndicatorView;
                    PageIndicatorView pageIndicator = ViewBindings.findChildViewById(view, R.id.pageIndicatorView);
                    if (pageIndicator != null) {
                        return new LearnMoreBinding((ConstraintLayout) view, imageView, dialogBackground, viewPager, pageIndicator);
                    }
                }
            }
        }
        // getResourceName turns the int ID into its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates detached so that bind receives the layout root rather than the parent, then
     * attaches by hand; viewGroup may be null only when attachToParent is false, since addView
     * would otherwise be called on null.
     */
    public static LearnMoreBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.vpn_learn_more_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
