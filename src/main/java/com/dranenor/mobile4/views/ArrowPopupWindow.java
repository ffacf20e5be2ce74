/*
 * Shows a full-screen popup whose inflated root holds an arrow image and a content frame, and puts
 * caller views inside that frame. showWithAnchor measures the root, then sets the frame's top and
 * end margins from the anchor's on-screen bounds so the arrow lines up below the anchor, and shows
 * the window at the screen's top-left. Any touch on the root is consumed, and a press is reported
 * to the listener set by setDismissRequestListener, which decides whether to dismiss.
 */
package com.dranenor.mobile4.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dranenor.view.UIUtil;

import org.syrario.android.speedtest.R;

public class ArrowPopupWindow extends PopupWindow {
    public interface DismissRequestListener {
        void onDismissRequest();
    }

    private ImageView mArrow;
    private FrameLayout mContent;
    private DismissRequestListener mDismissRequestListener;

    /**
     * Returns true for every event, so touches on the root never pass through; only ACTION_DOWN
     * with a listener set triggers a request.
     */
    class RootTouchListener implements View.OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN
                    && mDismissRequestListener != null) {
                mDismissRequestListener.onDismissRequest();
            }
            return true;
        }
    }

    public ArrowPopupWindow(@NonNull Context context) {
        super(context);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(false);
        setTouchable(true);
        View root = LayoutInflater.from(context)
                .inflate(R.layout.arrow_popup_window, null, false);
        mArrow = root.findViewById(R.id.arrow_popup_window_arrow);
        mContent = root.findViewById(R.id.arrow_popup_window_content);
        root.setOnTouchListener(new RootTouchListener());
        // The base setContentView must be used here because the override below adds to the content
        // frame instead of replacing the root.
        super.setContentView(root);
    }

    @Override
    public void setContentView(@NonNull View contentView) {
        // Adds rather than replaces, so each call stacks another child in the frame.
        mContent.addView(contentView);
    }

    public void setDismissRequestListener(DismissRequestListener listener) {
        mDismissRequestListener = listener;
    }

    public void showWithAnchor(@NonNull View anchor) {
        Context context = getContentView().getContext();

        // Get the anchor's location on screen.
        Rect anchorRect = ViewUtil.locationOnScreen(anchor);

        // Measure pop-up view
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // Unspecified specs let the arrow report its natural height, which the margin math below
        // needs.
        getContentView().measure(widthMeasureSpec, heightMeasureSpec);

        // Set arrow location
        int arrowMarginTop = anchorRect.bottom
                - mArrow.getMeasuredHeight() / 2 + UIUtil.dpToPx(context, 4);
        int arrowStartLocation = anchorRect.left;
        // In right-to-left layouts the start edge is the right side, so the distance is measured
        // from the root's right edge instead.
        if (!UIUtil.isLTR(anchor)) {
            arrowStartLocation = anchor.getRootView().getMeasuredWidth()
                    - anchorRect.right;
        }
        int arrowCenterInitLocation = arrowStartLocation + anchor.getWidth() / 2;
        // Example: root 1080px, arrow center 950, density 2: 1080 - 950 - 36 = 94px end margin.
        int arrowMarginEnd = anchor.getRootView().getMeasuredWidth()
                - arrowCenterInitLocation
                // Relocate arrow
                - UIUtil.dpToPx(context, 18);

        ConstraintLayout.LayoutParams params =
                (ConstraintLayout.LayoutParams) mContent.getLayoutParams();
        params.topMargin = arrowMarginTop;
        params.setMarginEnd(arrowMarginEnd);
        mContent.setLayoutParams(params);

        // The window fills the screen, so it is shown at the origin and the margins alone place
        // the content.
        showAtLocation(anchor, Gravity.TOP | Gravity.LEFT,
                0, 0);
    }
}
