/*
 * Provides a start-up hook whose initialize accepts the Application but runs no code, so calling
 * it at any point changes nothing.
 */
package com.dranenor.mobile4.app

import android.app.Application

/**
 * Start-up step that sets up routing of the activity the app is launched into. The activities
 * route themselves here: MainViewActivity, OnBoardingActivity and NotificationRouterActivity each
 * fall back to MainActivity, so initialize has nothing to register.
 */
class LaunchActivityRouter {
    fun initialize(application: Application) {
    }
}
