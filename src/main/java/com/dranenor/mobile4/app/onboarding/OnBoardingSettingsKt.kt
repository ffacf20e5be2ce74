/*
 * SettingsDb keys for onboarding state, used by OnBoardingSettingsImpl.
 */
package com.dranenor.mobile4.app.onboarding

const val PREF_KEY_ONBOARDING_COMPLETE = "onboarding_completed:Boolean"
const val PREF_KEY_CURRENT_PAGE = "onboarding_page:String"
