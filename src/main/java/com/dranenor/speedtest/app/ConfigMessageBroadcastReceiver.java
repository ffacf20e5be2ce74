/*
 * Receives config-message broadcasts sent through a LocalBroadcastManager and hands them to the
 * prompt managers. registerReceiver must be called before anything arrives. onReceive then reads
 * the message type and the bundled payload from the intent. By type, it wraps the bundle in an
 * UpgradeMessage or a OneTimeMessage and asks the matching manager to create a prompt; any other
 * type is dropped.
 */
package com.dranenor.speedtest.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dranenor.speedtest.app.userprompt.OneTimePromptManager;
import com.dranenor.speedtest.app.userprompt.UpgradePromptManager;
import com.dranenor.speedtestengine.ConfigMessageBroadcaster;

public class ConfigMessageBroadcastReceiver extends BroadcastReceiver
{
    private final UpgradePromptManager mUpgradePromptManager;
    private final OneTimePromptManager mOneTimePromptManager;
    /**
     * Used only by registerReceiver; because the receiver registers with this manager, it hears
     * only broadcasts sent through it.
     */
    private final LocalBroadcastManager mBroadcastManager;

    public ConfigMessageBroadcastReceiver(UpgradePromptManager upgradePromptManager,
            OneTimePromptManager oneTimePromptManager,
            LocalBroadcastManager lbm)
    {
        mUpgradePromptManager = upgradePromptManager;
        mOneTimePromptManager = oneTimePromptManager;
        mBroadcastManager = lbm;
    }

    private void handleOneTimeMessage(Bundle data)
    {
        ConfigMessageBroadcaster.OneTimeMessage oneTimeMessage;
        oneTimeMessage = new ConfigMessageBroadcaster.OneTimeMessage(data);
        // The timestamp travels with the message text, so the prompt manager receives both for
        // this one-time message.
        mOneTimePromptManager.createOneTimePrompt(oneTimeMessage.getTimestamp(),
                oneTimeMessage.getMessage());
    }

    private void handleUpgradeMessage(Bundle data)
    {
        ConfigMessageBroadcaster.UpgradeMessage msg;
        msg = new ConfigMessageBroadcaster.UpgradeMessage(data);
        mUpgradePromptManager.createUpgradePrompt(msg.getVersion());
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // A missing type extra falls back to MESSAGETYPE_UNKNOWN, which matches no case below, so
        // the intent is ignored.
        int msgType = intent.getIntExtra(ConfigMessageBroadcaster.EXTRA_MESSAGE_TYPE, ConfigMessageBroadcaster.MESSAGETYPE_UNKNOWN);
        // The payload bundle is passed on as read, with no null check, to the message wrapper's
        // constructor.
        Bundle data = intent.getBundleExtra("com.dranenor.speedtestengine.extra.MESSAGE");

        // 0: upgrade message, 1: one-time message
        switch (msgType) {
            case ConfigMessageBroadcaster.MESSAGETYPE_UPDATE:
                handleUpgradeMessage(data);
                break;
            case ConfigMessageBroadcaster.MESSAGETYPE_ONETIME:
                handleOneTimeMessage(data);
                break;
        }
    }

    public void registerReceiver()
    {
        IntentFilter filter = new IntentFilter(ConfigMessageBroadcaster.ACTION_NEW_CONFIG_MESSAGE);
        mBroadcastManager.registerReceiver(this, filter);
    }
}
