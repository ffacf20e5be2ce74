/*
 * Exposes dialog control to JavaScript. Each method takes a dialog handle as a decimal string,
 * looks the AdDialog up through AdView, and runs the change through the dialog web view's
 * runSafely. The InternalRunnable commands given here have empty error handlers. runOnDialog does
 * nothing when the handle maps to no dialog, to a dialog without a web view, or to a destroyed web
 * view. A handle that isn't an integer makes Integer.parseInt throw inside the called method.
 */
package com.solberen.bidder.core;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;

import org.json.JSONException;
import org.json.JSONObject;

public class AdDialogJsInterface {
    private final AdView adView;

    AdDialogJsInterface(AdView adView) {
        this.adView = adView;
    }

    /**
     * The dialog is looked up again after the check. The command then runs through the dialog's
     * own web view, not through AdView.
     */
    private void runOnDialog(final int handle, final Runnable command) {
        if(isDialogMissing(handle)) {
            return;
        }

        AdDialog dialog = getDialog(handle);
        dialog.getWebView().runSafely(command);
    }

    private boolean isDialogMissing(int handle) {
        AdDialog dialog = adView.getDialog(handle);
        return dialog == null || dialog.getWebView() == null || dialog.getWebView().destroyed;
    }

    private AdDialog getDialog(int handle) {
        return adView.getDialog(handle);
    }

    @JavascriptInterface
    public void destroy(final String handle) {
        final int handleId = Integer.parseInt(handle);

        // Tears the dialog down in order: window closed, web view destroyed unless it already is,
        // and the handle removed from AdView.
        runOnDialog(handleId, new InternalRunnable() {
            @Override
            void runInternal () {
                AdDialog dialog = getDialog(handleId);
                dialog.dismiss();
                dialog.hide();

                MonetWebView webView = dialog.getWebView();
                if(webView != null && ! webView.destroyed) {
                    webView.destroy();
                }

                // After removal, later calls with this handle fail isDialogMissing and do nothing.
                adView.removeDialog(handleId);
            }

            @Override
            void onError(Exception e) {
            }
        });
    }

    @JavascriptInterface
    public void dismiss(final String handle) {
        final int handleId = Integer.parseInt(handle);

        runOnDialog(handleId, new InternalRunnable() {
            @Override
            void runInternal () {
                AdDialog dialog = getDialog(handleId);
                // Unlike destroy, this leaves the dialog registered, so the handle stays usable.
                dialog.dismiss();
            }

            @Override
            void onError(Exception e) {
            }
        });
    }

    @JavascriptInterface
    public String getPosition(String handle) {
        // Runs on the calling thread, outside runOnDialog, so that a value can be returned
        // directly to JavaScript.
        int handleId = Integer.parseInt(handle);
        AdDialog dialog = getDialog(handleId);

        return dialog.getPositionJson();
    }

    @JavascriptInterface
    public void getUrl(final String handle, final String callback) {
        final int handleId = Integer.parseInt(handle);

        runOnDialog(handleId, new InternalRunnable() {
            @Override
            void runInternal () {
                AdDialog dialog = getDialog(handleId);
                MonetWebView webView = dialog.getWebView();

                String url = webView.getUrl();
                String originalUrl = webView.getOriginalUrl();
                // The result goes back by calling a global JavaScript function looked up as
                // window[callback], with the callback name, url and original url each passed
                // through AdView.quote.
                adView.executeJs(String.format("window[%s](%s, %s);", adView.quote(callback), adView.quote(url), adView.quote(originalUrl)));
            }

            @Override
            void onError(Exception e) {
            }
        });
    }

    @JavascriptInterface
    public boolean hide(String handle) {
        final int handleId = Integer.parseInt(handle);
        final AdDialog dialog = getDialog(handleId);
        // Returns true once a hide is queued and false when the dialog is already hidden. The
        // inner check covers the state changing before the command runs.
        if(dialog.isShowing()) {
            runOnDialog(handleId, new InternalRunnable() {
                @Override
                void runInternal () {
                    if(dialog.isShowing()) {
                        dialog.hide();
                    }
                }

                @Override
                void onError(Exception e) {
                }
            });
            return true;
        }
        return false;
    }

    @JavascriptInterface
    public void loadUrl(String handle, final String url) {
        final int handleId = Integer.parseInt(handle);

        runOnDialog(handleId, new InternalRunnable() {
            @Override
            void runInternal () {
                AdDialog dialog = getDialog(handleId);
                dialog.getWebView().loadUrl(url);
            }

            @Override
            void onError(Exception e) {
            }
        });
    }

    @JavascriptInterface
    public void setFlags(String handle, final String flags) {
        final int handleId = Integer.parseInt(handle);

        runOnDialog(handleId, new InternalRunnable() {
            @Override
            void runInternal () {
                AdDialog dialog = getDialog(handleId);
                // The comma-separated names become the setFlags list.
                dialog.setFlags(TextUtils.split(flags, ","));
            }

            @Override
            void onError(Exception e) {
            }
        });
    }

    @JavascriptInterface
    public void setOrientation(String handle, final String orientation) {
        final int handleId = Integer.parseInt(handle);

        runOnDialog(handleId, new InternalRunnable() {
            @Override
            void runInternal () {
                AdDialog dialog = getDialog(handleId);
                // The orientation string is read as Gravity constant names, for example
                // "clear,CENTER".
                dialog.setGravity(TextUtils.split(orientation, ","));
            }

            @Override
            void onError(Exception e) {
            }
        });
    }

    @JavascriptInterface
    public void setPosition(String handle, String parameter) {
        final int handleId = Integer.parseInt(handle);
        final AdDialog dialog = getDialog(handleId);

        try {
            // Needs int keys w, h, x and y and a number a. Bad JSON or a missing key throws before
            // anything is queued, and the call is dropped silently. Example:
            // {"w":320,"h":50,"x":0,"y":100,"a":1} makes the view 320×50 px and moves the window
            // to (0,100), fully opaque.
            JSONObject jo = new JSONObject(parameter);
            final int width = jo.getInt("w");
            final int height = jo.getInt("h");
            final int y = jo.getInt("y");
            final int x = jo.getInt("x");
            final double alpha = jo.getDouble("a");
            runOnDialog(handleId, new InternalRunnable() {
                @Override
                void runInternal () {
                    dialog.getWebView().setLayoutParams(new FrameLayout.LayoutParams(width, height));
                    dialog.setPosition(x, y, (float)alpha);
                }

                @Override
                void onError(Exception e) {
                }
            });
        } catch (JSONException e) {
        }
    }

    @JavascriptInterface
    public boolean show(String handle) {
        final int handleId = Integer.parseInt(handle);
        final AdDialog dialog = getDialog(handleId);
        // Returns false when the dialog is already visible and true once a show is queued.
        if(dialog.isShowing()) {
            return false;
        }
        runOnDialog(handleId, new InternalRunnable() {
            @Override
            void runInternal () {
                if(!dialog.isShowing()) {
                    dialog.show();
                }
            }

            @Override
            void onError(Exception e) {
            }
        });
        return true;
    }

    @JavascriptInterface
    public String size() {
        // Returned as a string so JavaScript receives the count as text.
        return Integer.toString(adView.getDialogCount());
    }

    @JavascriptInterface
    public void triggerEvents(String handle, final String event) {
        final int handleId = Integer.parseInt(handle);

        runOnDialog(handleId, new InternalRunnable() {
            @Override
            void runInternal () {
                AdDialog dialog = getDialog(handleId);
                // Passes the event string on to the web view unchanged.
                dialog.getWebView().triggerEvents(event);
            }

            @Override
            void onError(Exception e) {
            }
        });
    }
}
