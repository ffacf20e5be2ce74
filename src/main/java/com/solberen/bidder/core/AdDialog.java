/*
 * Shows a MonetWebView in its own translucent, non-focusable window whose position, alpha, flags
 * and gravity can be changed at run time from constant names. The window starts off screen at
 * near-zero alpha. show moves the web view out of its current parent into the dialog, and hide
 * puts it back with its old layout params. Flag and gravity names become int constants by
 * reflection on WindowManager.LayoutParams and Gravity, and names that don't resolve are ignored.
 * Each window change reads the current attributes, edits them and commits them back, and is
 * skipped when there is no window.
 */
package com.solberen.bidder.core;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("WeakerAccess")
class AdDialog
    extends Dialog {

    /**
     * A list entry equal to this resets the value being built to zero, dropping every name before
     * it.
     */
    private static String clearKeyword = "clear";
    /**
     * setFlags skips entries with this prefix, so window-type names can't be merged into the
     * flags.
     */
    private static String typePrefix = "TYPE_";
    private static Logger logger = new Logger("AdUI");
    private MonetWebView webView;
    /**
     * Saved by attachWebView so that detachWebView can return the web view to where it came from.
     */
    private ViewGroup originalParent;
    private ViewGroup.LayoutParams originalLayoutParams;

    AdDialog(MonetWebView webView) {
        this(webView, null);
    }

    AdDialog(MonetWebView webView, String type) {
        super(webView.getContext(), android.R.style.Theme_Translucent_NoTitleBar);

        this.webView = webView;

        initAttributes(type);
    }

    /**
     * Example: with flags F and part FLAG_FULLSCREEN, the result is F ORed with that field's
     * value. "clear" returns 0, and a name that doesn't resolve returns F unchanged.
     */
    private int combineConstant(int flags, String part, Class<?> klass) {
        if (part.equals(clearKeyword)) {
            return 0;
        }

        Integer raw = (Integer) RenderingUtils.getStaticFieldValue(klass, part);
        if (raw == null) {
            return flags;
        }

        return flags | raw;
    }

    /**
     * Falls back to def, the window's current type, when the name is null, empty or doesn't
     * resolve.
     */
    private int lookupWindowType(String type, int def) {
        if (type == null || type.isEmpty()) {
            return def;
        }

        Integer raw = (Integer) RenderingUtils.getStaticFieldValue(WindowManager.LayoutParams.class, type);
        if (raw == null) {
            return def;
        }

        return raw;
    }

    private void commitAttributes(WindowManager.LayoutParams attrs) {
        if (getWindow() == null) {
            logger.error("No window available. unable to commit");
            return;
        }
        getWindow().setAttributes(attrs);
    }

    private void initAttributes(String type) {
        // Window features must be requested before any content is added, which is why this runs in
        // the constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (getWindow() == null) {
            logger.error("no window available. Unable to initialize");
            return;
        }
        WindowManager.LayoutParams attrs = getWindow().getAttributes();

        // getInitialPosition reads the window without a null check, so it is called only after the
        // check above.
        int[] pt = getInitialPosition();
        attrs.x = pt[0];
        attrs.y = pt[1];
        // Near-zero alpha keeps the window all but invisible until setPosition supplies a real
        // alpha.
        attrs.alpha = 0.01f;
        // This replaces the theme's flags rather than adding to them, so the dialog starts with
        // only these two.
        attrs.flags = getBaseFlags();
        attrs.type = lookupWindowType(type, attrs.type);
        // Left/top gravity makes x and y offsets from the screen's top-left corner.
        attrs.gravity = Gravity.LEFT | Gravity.TOP;
        commitAttributes(attrs);
    }

    private int getBaseFlags() {
        // NO_LIMITS lets the window sit outside the screen bounds, as the negative start position
        // needs. NOT_FOCUSABLE leaves input focus with the window beneath.
        return WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
    }

    /**
     * A view can have only one parent, so it is removed from its current one before
     * addContentView. The params are saved first for detachWebView.
     */
    private void attachWebView() {
        originalLayoutParams = webView.getLayoutParams();
        if (webView.getParent() != null) {
            originalParent = (ViewGroup) webView.getParent();
            originalParent.removeView(webView);
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        );
        addContentView(webView, lp);
    }

    private void detachWebView() {
        // Null saved params mean attachWebView never ran, so there is nothing to restore.
        if (originalLayoutParams == null) {
            return;
        }

        webView.setLayoutParams(originalLayoutParams);
        ViewGroup parent = (ViewGroup) webView.getParent();
        if (parent != null) {
            parent.removeView(webView);
        }
        // The view is appended at the end of the original parent's children, not at its former
        // index.
        if (originalParent != null) originalParent.addView(webView);
    }

    private int[] getScreenSize() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    private int[] getInitialPosition() {
        int[] screenSize = getScreenSize();
        // initial position is offscreen
        return new int[]{screenSize[0] * -2, screenSize[1] * -1};
    }

    /**
     * Sizes the web view to the full display in pixels.
     */
    void resizeWebView() {
        int[] screenSize = getScreenSize();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(screenSize[0], screenSize[1]);
        webView.setLayoutParams(layoutParams);
    }

    void setPosition(int x, int y, float alpha) {
        if (getWindow() == null) {
            return;
        }
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.x = x;
        attrs.y = y;
        attrs.alpha = alpha;
        commitAttributes(attrs);
    }

    /**
     * Starts from the current flags, so names add bits. Example: ["clear", "FLAG_FULLSCREEN"]
     * leaves only the fullscreen bit set.
     */
    void setFlags(String[] vals) {
        if (getWindow() == null) {
            logger.debug("No window available.");
            return;
        }

        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        int flags = attrs.flags;
        for (String val : vals) {
            if (val.startsWith(typePrefix)) {
                continue;
            }
            flags = combineConstant(flags, val, WindowManager.LayoutParams.class);
        }

        attrs.flags = flags;
        commitAttributes(attrs);
    }

    MonetWebView getWebView() {
        return webView;
    }

    /**
     * Builds the gravity the same way setFlags builds flags, but keeps TYPE_ names, and a "clear"
     * entry wipes the earlier ones.
     */
    void setGravity(String[] vals) {
        if (getWindow() == null) {
            logger.debug("No window available");
            return;
        }

        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        int flags = attrs.gravity;
        for (String val : vals) {
            flags = combineConstant(flags, val, Gravity.class);
        }

        attrs.gravity = flags;
        commitAttributes(attrs);
    }

    /**
     * Gathers the view's on-screen location, size, offset and alpha, plus window attributes when a
     * window exists. A JSON error yields "{}".
     */
    String getPositionJson() {
        try {
            int[] xy = {0, 0};
            webView.getLocationOnScreen(xy);
            JSONObject jo = new JSONObject();

            if (xy.length == 2) {
                jo.put("x1", xy[0]);
                jo.put("x2", xy[1]);
            }

            jo.put("w", webView.getWidth());
            jo.put("h", webView.getHeight());
            jo.put("x", webView.getX());
            jo.put("y", webView.getY());

            if (getWindow() != null) {
                WindowManager.LayoutParams attrs = getWindow().getAttributes();

                jo.put("d_alpha", attrs.alpha);
                jo.put("d_x", attrs.x);
                jo.put("d_y", attrs.y);
                jo.put("d_w", attrs.width);
                jo.put("d_h", attrs.height);
                jo.put("d_f", attrs.flags);
                jo.put("d_g", attrs.gravity);
            }

            jo.put("alpha", webView.getAlpha());

            return jo.toString();
        } catch (JSONException ignored) {
        }

        return "{}";
    }

    @Override
    public void hide() {
        // This guard keeps the web view from being detached twice.
        if (!isShowing()) {
            logger.debug("Already hidden. Doing nothing");
            return;
        }

        super.hide();
        // Detaching after the window is hidden returns the web view to its original parent.
        detachWebView();
    }

    @Override
    public void show() {
        if (isShowing()) {
            logger.debug("Already showing. Skipping");
            return;
        }
        // The web view must be in the dialog before super.show so the window appears with its
        // content.
        attachWebView();
        super.show();
    }
}
