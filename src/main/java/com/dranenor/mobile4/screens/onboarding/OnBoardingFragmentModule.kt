/*
 * Empty Dagger module; OnBoardingComponent takes an instance of it to create the fragment
 * subcomponent.
 */
package com.dranenor.mobile4.screens.onboarding

import dagger.Module

@Module
class OnBoardingFragmentModule
