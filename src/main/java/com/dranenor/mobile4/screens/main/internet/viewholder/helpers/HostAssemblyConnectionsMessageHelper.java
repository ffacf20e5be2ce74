/*
 * Builds PopupWindows anchored to a HostProviderAssemblyConnectionsItem: one showing the initial
 * message with a close button, and two whose HTML text carries a link that calls back into a
 * HostAssemblyConnectionsListener. Each popup inflates a fresh PopupViewHolder, takes a window
 * from createWindow and fills its content. positionPopup then shows the popup at once, sizing and
 * placing it against the item, or against the item's title view when the flag is false. The
 * holder's bindings are released by the dismiss listener for the initial popup and by the link
 * click for the other two.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder.helpers;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.support.constraint.ConstraintLayout;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dranenor.mobile4.screens.main.internet.HostAssemblyConnectionsListener;
import com.dranenor.mobile4.views.ClickableLinkMovementMethod;
import com.dranenor.mobile4.views.ColoredLinkSpan;
import com.dranenor.mobile4.views.HostProviderAssemblyConnectionsItem;
import com.dranenor.mobile4.views.ViewBoundsHelper;
import com.dranenor.view.ViewUtils;

import org.syrario.android.speedtest.gworld.R;

/**
 * Creates and manages the various popups that may pop up over the connections item depending on the
 * user state and actions
 */
public final class HostAssemblyConnectionsMessageHelper {

    /**
     * Throws even when reached by reflection, so the class is only ever used through its static
     * methods.
     */
    private HostAssemblyConnectionsMessageHelper() {
        throw new IllegalStateException("Don't instantiate.");
    }

    public static PopupWindow createConnectionsPopup(
            boolean isJellybean,
            HostProviderAssemblyConnectionsItem connectionsItem,
            HostAssemblyConnectionsListener listener) {
        final Context context = connectionsItem.getContext();
        // Each popup gets its own freshly inflated holder, so bindings are never shared between
        // windows.
        final PopupViewHolder popupViewHolder = new PopupViewHolder(context);

        final PopupWindow popupWindow = createWindow(context);

        popupViewHolder.contentText.setText(
                context.getString(R.string.host_assembly_connection_popup_initial));

        popupViewHolder.closeButton.setOnClickListener(
                v -> dismissPopup(popupWindow, v));
        popupViewHolder.closeButton.setVisibility(View.VISIBLE);

        // This listener runs on every dismissal, from the close button or from a touch outside,
        // and it both releases the bindings and reports the dismissal.
        popupWindow.setOnDismissListener(
                () -> onPopupDismissed(popupViewHolder, listener));

        popupWindow.setContentView(popupViewHolder.popupView);
        positionPopup(isJellybean, connectionsItem, popupWindow, popupViewHolder);

        return popupWindow;
    }

    /**
     * Dismissing triggers the OnDismissListener set in createConnectionsPopup, which does the
     * unbinding and notifies the listener.
     */
    private static void dismissPopup(PopupWindow popupWindow, View v) {
        popupWindow.dismiss();
    }

    private static void onPopupDismissed(PopupViewHolder popupViewHolder,
            HostAssemblyConnectionsListener listener) {
        popupViewHolder.unbinder.unbind();
        listener.onUserDismissedConnectionsInitialMessage();
    }

    /**
     * Displays a message about the connection type in use, with a link that lets the user choose
     * to not show this message again.
     * @return The PopupWindow that was created
     */
    public static PopupWindow createDoNotShowAgainPopup(boolean isJellybean,
            HostProviderAssemblyConnectionsItem connectionsItem,
            final boolean wasSingleConnection,
            final HostAssemblyConnectionsListener listener) {

        // The message differs for single and multiple connections, and the same flag is passed
        // back to the listener when the link is clicked.
        int message = wasSingleConnection ?
                R.string.host_assembly_connection_single : R.string.host_assembly_connection_multi;

        return createPopup(isJellybean, connectionsItem, message,
                R.string.host_assembly_connection_dont_show_again, new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        listener.onUserSelectedDoNotShowAgainConnectionsMessage(wasSingleConnection);
                    }
                }, false);
    }

    /**
     * Displays a message about the default connection type, with a link that lets the user report
     * not being in a VPN.
     * @return The PopupWindow that was created
     */
    public static PopupWindow createNotInVpnPopup(boolean isJellybean,
            HostProviderAssemblyConnectionsItem connectionsItem,
            final HostAssemblyConnectionsListener listener) {
        return createPopup(isJellybean, connectionsItem,
                R.string.host_assembly_connection_single_by_default,
                R.string.host_assembly_connection_not_using_vpn, new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        listener.onUserSelectedNotInVpn();
                    }
                }, true);
    }

    @SuppressWarnings("ConstantConditions")
    private static PopupWindow createPopup(boolean isJellybeanOrGreater,
            HostProviderAssemblyConnectionsItem connectionsItem,
            int textResource, int spanReplacementResource, final ClickableSpan replacementSpanClick,
            final boolean linkAction) {

        final Context context = connectionsItem.getContext();
        final PopupViewHolder popupViewHolder = new PopupViewHolder(context);
        final PopupWindow popupWindow = createWindow(context);

        String text = context.getString(textResource);
        // The format string gets an empty first argument and the link text as its second.
        // Html.fromHtml then turns the result's anchors into URLSpans, which are swapped below.
        Spanned spanned = Html.fromHtml(String.format(text, "",
                context.getString(spanReplacementResource)));
        SpannableStringBuilder builder = new SpannableStringBuilder(spanned);

        // The URLSpans are collected before any replacement, so the loop walks a fixed array while
        // the builder changes.
        URLSpan[] urlSpans = builder.getSpans(0, spanned.length(), URLSpan.class);

        // The links parsed from the HTML are replaced by a colored span that runs the given click action
        ColoredLinkSpan linkSpan = ColoredLinkSpan.create(
                context, R.color.dranenor_blue, R.color.dranenor_light_navy, v1 -> {
                    // The caller's action runs first, receiving the clicked view, and the popup is
                    // dismissed afterwards.
                    replacementSpanClick.onClick(v1);
                    popupWindow.dismiss();

                    // This popup has no dismiss listener, so unbind here now that it is gone
                    popupViewHolder.unbinder.unbind();
                });

        for (URLSpan urlSpan : urlSpans) {
            replaceUrlSpan(builder, urlSpan, linkSpan);
        }

        popupViewHolder.contentText.setText(builder);
        popupViewHolder.contentText.setMovementMethod(new ClickableLinkMovementMethod());
        // These popups close through the link or an outside touch, so the close button is removed
        // from the layout.
        popupViewHolder.closeButton.setVisibility(View.GONE);

        popupWindow.setContentView(popupViewHolder.popupView);
        positionPopup(isJellybeanOrGreater, connectionsItem, popupWindow, popupViewHolder);

        return popupWindow;
    }

    private static PopupWindow createWindow(Context context) {
        PopupWindow window = new PopupWindow(context);

        window.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // A transparent background set together with outside touchability lets a touch outside the
        // window dismiss it.
        window.setBackgroundDrawable(new ColorDrawable());

        window.setOutsideTouchable(true);
        window.setTouchable(true);

        return window;
    }

    private static void positionPopup(boolean isJellybeanOrGreater,
            HostProviderAssemblyConnectionsItem connectionsItem, PopupWindow popupWindow,
            PopupViewHolder popupViewHolder) {

        Context context = connectionsItem.getContext();
        // A true flag anchors to the whole item and uses the centred placement; a false flag
        // anchors to the title view and places the popup by hand from measured sizes.
        View anchorView = isJellybeanOrGreater ? connectionsItem : connectionsItem.getTitleTextView();
        Rect rect = ViewBoundsHelper.getViewBounds(anchorView);

        // The text may be at most as tall as the anchor's top minus its height; e.g. a top of 600
        // and a height of 100 gives a limit of 500 px.
        popupViewHolder.contentText.setMaxHeight(rect.top - rect.height());

        if (isJellybeanOrGreater) {
            // Centred horizontally, with its top 4dp above the anchor's bottom edge, so it
            // slightly overlaps the anchor.
            popupWindow.showAtLocation(anchorView, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0,
                    rect.bottom - ViewUtils.dpToPx(context, 4f));
        } else {
            // Measure the popup content at most 320dp wide with an unbounded height
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                    ViewUtils.dpToPx(context, 320f),
                    View.MeasureSpec.AT_MOST);
            // The size passed with UNSPECIFIED is ignored, so the height is limited only by the
            // text's max height set above.
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(9999, View.MeasureSpec.UNSPECIFIED);
            popupViewHolder.popupView.measure(widthMeasureSpec, heightMeasureSpec);

            // popupX is passed as the vertical offset: anchor top, minus popup height, plus half
            // the notch height, minus 4dp. E.g. top 600, popup 200, notch 20 and 4dp = 8 px gives
            // 600 - 200 + 10 - 8 = 402.
            int popupX = rect.top - popupViewHolder.popupView.getMeasuredHeight()
                    + popupViewHolder.notch.getMeasuredHeight() / 2 - ViewUtils.dpToPx(context, 4f);

            // This is the distance from the start edge to the anchor's centre. In LTR, left 100
            // and width 200 give 200; in RTL the distance is measured from the root's right edge
            // instead.
            int margin = (ViewUtils.isLeftToRight(anchorView) ? rect.left :
                    anchorView.getRootView().getMeasuredWidth() - rect.right) + rect.width() / 2;

            final ConstraintLayout.LayoutParams layoutParams =
                    (ConstraintLayout.LayoutParams) popupViewHolder.notch.getLayoutParams();
            // Subtracting half the notch width puts the notch's centre on the anchor's centre,
            // e.g. a margin of 200 and a notch 24 wide give a margin start of 188.
            layoutParams.setMarginStart(margin - popupViewHolder.notch.getMeasuredWidth() / 2);
            popupViewHolder.notch.setLayoutParams(layoutParams);

            // The window is pinned to the start edge with x 0, so the notch's margin start is
            // measured from the same side as margin.
            int gravity = (ViewUtils.isLeftToRight(anchorView) ? Gravity.LEFT : Gravity.RIGHT) | Gravity.TOP;

            popupWindow.showAtLocation(anchorView, gravity, 0, popupX);
        }
    }

    private static void replaceUrlSpan(
            SpannableStringBuilder stringBuilder,
            URLSpan span,
            ClickableSpan replacement
    ) {
        // The start, end and flags are read while the URLSpan is still attached, so it has to be
        // removed only after the replacement is set.
        stringBuilder.setSpan(replacement, stringBuilder.getSpanStart(span),
                stringBuilder.getSpanEnd(span), stringBuilder.getSpanFlags(span));
        stringBuilder.removeSpan(span);
    }

    /**
     * Inflates the popup content and binds its views.
     */
    static class PopupViewHolder {

        @BindView(R.id.connection_type_popup_text)
        TextView contentText;

        @BindView(R.id.connection_type_popup_close)
        ImageView closeButton;

        @BindView(R.id.connection_type_popup_arrow_down)
        ImageView notch;

        /**
         * This is the inflated root that becomes each window's content view; the outer helper
         * reads it directly.
         */
        private View popupView;

        private Unbinder unbinder;

        private PopupViewHolder(Context context) {
            // Inflated without a parent, so the root's own layout params are not applied until the
            // PopupWindow hosts it.
            popupView = LayoutInflater.from(context)
                    .inflate(R.layout.connection_type_popup_content, null, false);

            unbinder = ButterKnife.bind(this, popupView);
        }
    }
}
