/*
 * Holds the server item, provider item and dots view of one landscape row and implements the
 * delegate calls that show them, report whether they are hidden, restore their starting layout and
 * release their bindings. The constructor binds all three fields through ButterKnife, so the
 * layout must contain every id, and no other method should run after release() has cleared the
 * fields. Spacing, animation duration and the animation flag are fixed values for this layout.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder.delegates.bucket3landscape;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dranenor.mobile4.screens.main.internet.viewholder.delegates.HostAssemblyViewHolderDelegate;
import com.dranenor.mobile4.views.HostAssemblyDotsViewV2;
import com.dranenor.mobile4.views.HostProviderAssemblyProviderItem;
import com.dranenor.mobile4.views.HostProviderAssemblyServerItem;

import org.syrario.android.speedtest.gworld.R;

public class HostAssemblyViewHolderDelegateBucket3Landscape implements HostAssemblyViewHolderDelegate {

    @BindView(R.id.host_assembly_item_server)
    HostProviderAssemblyServerItem mServerItem;

    @BindView(R.id.host_assembly_item_provider)
    HostProviderAssemblyProviderItem mProviderItem;

    @BindView(R.id.hostAssemblyDotsView)
    HostAssemblyDotsViewV2 mHostAssemblyDotsView;

    private final Unbinder unbinder;

    public HostAssemblyViewHolderDelegateBucket3Landscape(ViewGroup itemView) {
        super();

        // The returned Unbinder is kept so that release() can null the three fields once the row
        // is no longer used.
        unbinder = ButterKnife.bind(this, itemView);
    }

    @Override
    public boolean isHidden() {
        // Hidden only when none of the three views is VISIBLE; INVISIBLE and GONE both count, and
        // a single visible view makes the assembly count as shown.
        return mServerItem.getVisibility() != View.VISIBLE
                && mProviderItem.getVisibility() != View.VISIBLE
                && mHostAssemblyDotsView.getVisibility() != View.VISIBLE;
    }

    @Override
    public void show() {
        mServerItem.setVisibility(View.VISIBLE);
        mProviderItem.setVisibility(View.VISIBLE);
        mHostAssemblyDotsView.setVisibility(View.VISIBLE);
    }

    @Override
    public View getServerItemView() {
        return mServerItem;
    }

    @Override
    public void reset() {
        // The two items get back their initial margin and a zero vertical offset; the dots view
        // only has its translation cleared.
        resetProviderLayout();
        resetServerLayout();

        mHostAssemblyDotsView.setTranslationY(0);
    }

    @Override
    public void release() {
        unbinder.unbind();
    }

    private void resetProviderLayout() {
        ConstraintLayout.LayoutParams
                layoutParams = (ConstraintLayout.LayoutParams) mProviderItem.getLayoutParams();
        // getDimension returns pixels as a float and the cast truncates it, e.g. 12.75 becomes 12.
        // The params are edited in place and then set back, so the view lays out again with the
        // new margin.
        layoutParams.setMarginEnd((int) mProviderItem.getResources().getDimension(
                R.dimen.dranenor_speedtest_host_provider_margin_initial));
        mProviderItem.setLayoutParams(layoutParams);
        mProviderItem.setTranslationY(0);
        mProviderItem.requestLayout();
    }

    private void resetServerLayout() {
        ConstraintLayout.LayoutParams
                layoutParams = (ConstraintLayout.LayoutParams) mServerItem.getLayoutParams();
        layoutParams.setMarginStart((int) mServerItem.getResources().getDimension(
                R.dimen.dranenor_speedtest_host_provider_margin_initial));
        mServerItem.setLayoutParams(layoutParams);
        mServerItem.setTranslationY(0);
        mServerItem.requestLayout();
    }

    @Override
    public int getSpacing(boolean leftToRight) {
        // Returns 11 when leftToRight is true and 21 otherwise.
        return leftToRight ? 11 : 21;
    }

    @Override
    public long getAnimationDuration() {
        return 250;
    }

    @Override
    public boolean isAnimationEnabled() {
        return true;
    }
}
