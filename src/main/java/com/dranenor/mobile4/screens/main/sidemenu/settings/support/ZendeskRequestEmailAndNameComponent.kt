/*
 * Dagger component scoped to one activity; it draws on `AppComponent` and the activity module to
 * inject the email-and-name screen.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.support

import com.dranenor.framework.di.ActivityScope
import com.dranenor.mobile4.app.AppComponent
import dagger.Component

@ActivityScope
@Component(
        dependencies = [AppComponent::class],
        modules = [ZendeskEmailAndNameRequestActivityModule::class]
)
interface ZendeskRequestEmailAndNameComponent {
    fun inject(activity: ZendeskRequestEmailAndNameActivity)
}
