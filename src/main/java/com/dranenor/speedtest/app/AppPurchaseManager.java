/*
 * Wraps another PurchaseManager and forwards every call to it unchanged, adding handling only
 * around the two purchase calls. When the wrapped purchase throws PurchaseUninitialized, it builds
 * a feedback prompt from the purchase-not-supported title and message strings and passes it to the
 * FeedbackPromptManager. An UnsupportedOperationException from a purchase is swallowed, so the
 * caller sees neither an error nor a prompt.
 */
package com.dranenor.speedtest.app;

import android.app.Activity;
import android.content.Context;

import com.dranenor.appcommon.R;
import com.dranenor.speedtest.app.userprompt.FeedbackPromptManager;
import com.dranenor.speedtest.purchase.PurchaseManager;
import com.dranenor.speedtest.purchase.PurchaseManagerListener;
import com.dranenor.speedtest.purchase.PurchaseUninitialized;
import com.dranenor.speedtest.purchase.Receipt;

import io.reactivex.Single;
import io.reactivex.Observable;
import java.util.List;

public class AppPurchaseManager implements PurchaseManager
{
    private final PurchaseManager mWrappedPurchaseManager;
    private final FeedbackPromptManager mPromptManger;
    protected final Context mContext;

    public AppPurchaseManager(Context context, PurchaseManager purchaseManager,
            FeedbackPromptManager promptManager)
    {
        mContext = context;
        mWrappedPurchaseManager = purchaseManager;
        mPromptManger = promptManager;
    }

    @Override
    public void addListener(PurchaseManagerListener listener)
    {
        mWrappedPurchaseManager.addListener(listener);
    }

    @Override
    public void checkPurchaseHistory()
    {
        mWrappedPurchaseManager.checkPurchaseHistory();
    }

    @Override
    public Single<String> getVpnPrice()
    {
        return mWrappedPurchaseManager.getVpnPrice();
    }

    @Override
    public void initialize()
    {
        mWrappedPurchaseManager.initialize();
    }

    @Override
    public boolean isAdFreeAccount()
    {
        return mWrappedPurchaseManager.isAdFreeAccount();
    }

    @Override
    public boolean isPurchaseSupported()
    {
        return mWrappedPurchaseManager.isPurchaseSupported();
    }

    @Override
    public Observable<List<Receipt>> observeReceipts()
    {
        return mWrappedPurchaseManager.observeReceipts();
    }

    @Override
    public void onApplicationGoesBackground(Activity activity)
    {
        mWrappedPurchaseManager.onApplicationGoesBackground(activity);
    }

    @Override
    public void onApplicationGoesForeground(Activity activity)
    {
        mWrappedPurchaseManager.onApplicationGoesForeground(activity);
    }

    @Override
    public void purchaseAdsFree(Activity activity)
    {
        try {
            // Exceptions other than the two caught types propagate to the caller unchanged.
            mWrappedPurchaseManager.purchaseAdsFree(activity);
        }
        catch (PurchaseUninitialized e) {
            // Strings are resolved from the stored Context when the failure happens and handed to
            // createAndEnqueueFeedbackPrompt instead of being shown here.
            String title = mContext.getString(R.string.purchase_not_supported_dialog_title);
            String message = mContext.getString(R.string.purchase_not_supported_dialog_message);
            mPromptManger.createAndEnqueueFeedbackPrompt(title, message);
        } catch (UnsupportedOperationException ignored) {

        }
    }

    @Override
    public void purchaseVpnPremium(Activity activity)
    {
        try {
            // Same handling as purchaseAdsFree: PurchaseUninitialized yields the not-supported
            // prompt, and an UnsupportedOperationException is ignored.
            mWrappedPurchaseManager.purchaseVpnPremium(activity);
        }
        catch (PurchaseUninitialized e) {
            String title = mContext.getString(R.string.purchase_not_supported_dialog_title);
            String message = mContext.getString(R.string.purchase_not_supported_dialog_message);
            mPromptManger.createAndEnqueueFeedbackPrompt(title, message);
        } catch (UnsupportedOperationException ignored) {

        }
    }

    @Override
    public boolean removeListener(PurchaseManagerListener listener)
    {
        return mWrappedPurchaseManager.removeListener(listener);
    }
}
