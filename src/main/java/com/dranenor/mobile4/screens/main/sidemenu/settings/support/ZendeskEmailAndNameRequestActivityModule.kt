/*
 * Dagger module that supplies the support account screen's dependencies for one activity. The
 * presenter is built on the interactor, and the interactor is built on ZendeskManager.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.support

import androidx.appcompat.app.AppCompatActivity
import com.dranenor.framework.di.ActivityScope
import com.dranenor.mobile4.app.support.ZendeskManager
import dagger.Module
import dagger.Provides

@Module
class ZendeskEmailAndNameRequestActivityModule(
        val owner: AppCompatActivity
) {

    /**
     * This exposes the activity passed into the module's constructor.
     */
    @Provides
    @ActivityScope
    fun providesActivity(): AppCompatActivity {
        return owner
    }

    /**
     * Because of ActivityScope, the component keeps one instance for each activity.
     */
    @Provides
    @ActivityScope
    fun providesSupportAccountInteractor(
            zendeskManager: ZendeskManager
    ): SupportAccountInteractor {
        return SupportRequestAccountInteractorImpl(zendeskManager)
    }

    /**
     * Only the interactor is supplied, so the presenter uses its default email validator.
     */
    @Provides
    @ActivityScope
    fun providesSupportAccountPresenter(
            interactor: SupportAccountInteractor
    ): SupportAccountPresenter {
        return SupportRequestAccountPresenterImpl(interactor)
    }

}
