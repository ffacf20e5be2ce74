/*
 * Forwards each AppInitializationManager call to a manager set by field injection. Injector.inject
 * must run before any call, or reading the lateinit field throws
 * UninitializedPropertyAccessException. Injection finds AppComponent through the stored context.
 */
package com.dranenor.mobile4.app

import android.content.Context
import io.reactivex.Completable
import javax.inject.Inject
import kotlin.jvm.JvmStatic

/**
 * AppInitializationManagerProxy - delegates to an injected AppInitializationManager
 */
class AppInitializationManagerProxy(internal val context: Context) :
        AppInitializationManager {

    @Inject
    lateinit var appInitializationManager: AppInitializationManager

    override fun initializeApp(): Completable {
        return appInitializationManager.initializeApp()
    }

    override fun isAppInitialized(): Boolean {
        return appInitializationManager.isAppInitialized()
    }

    override fun keepSplashScreenOnWhenInitialized(): Boolean {
        return appInitializationManager.keepSplashScreenOnWhenInitialized()
    }

    object Injector {
        /**
         * Being a var, it lets callers replace how a proxy gets its manager.
         */
        @JvmStatic
        var sInject: (AppInitializationManagerProxy) -> Void? = Inject@ { instance: AppInitializationManagerProxy ->
            val context = instance.context
            val component = DaggerComponentUtil.findComponent(context, AppComponent::class.java)
            component.inject(instance)
            // Returns null only to satisfy the Void? return type.
            null
        }

        @JvmStatic
        fun inject(proxy: AppInitializationManagerProxy) {
            sInject.invoke(proxy)
        }
    }
}
