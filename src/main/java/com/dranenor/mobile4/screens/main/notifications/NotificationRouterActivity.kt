/*
 * A trampoline activity that passes the notification's extras, action, data and flags on to a
 * MainActivity launch intent, then finishes and starts MainActivity.
 */
package com.dranenor.mobile4.screens.main.notifications

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.dranenor.mobile4.screens.main.MainActivity

class NotificationRouterActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        val bundle = Bundle()
        val intent = intent
        val intentToMainActivity =
            MainActivity.createLaunchIntent(
                this
            ).apply {
                putExtras(intent)
                action = intent.action
                data = intent.data
                // This assignment replaces any flags that createLaunchIntent set, so only the
                // notification intent's flags remain.
                flags = intent.flags
            }

        bundle.putInt("android.activity.splashScreenStyle", 1)

        // finish() only marks the activity to close after onCreate returns, so startActivity still
        // runs from a live context, and no layout is ever shown.
        finish()
        startActivity(intentToMainActivity, bundle)
        super.onCreate(savedInstanceState)
    }
}
