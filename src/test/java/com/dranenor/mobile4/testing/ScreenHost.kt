/*
 * Gives fragment tests an activity that carries the app theme and answers service-registry
 * lookups. The registry is built once, on its first lookup, from the app module's font manager,
 * and every other slot is given null.
 */
package com.dranenor.mobile4.testing

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dranenor.framework.ServiceRegistryAccessor
import com.dranenor.mobile4.app.AppModule
import com.dranenor.mobile4.app.ServiceRegistryImpl
import org.syrario.android.speedtest.gworld.R

/**
 * An activity in the app's theme that hosts one screen's fragment, with the service registry the
 * app's views look their fonts up in; each test's subclass hands the fragment its presenter.
 */
open class ScreenHost : AppCompatActivity(), ServiceRegistryAccessor.ServiceRegistryProvider {
    /**
     * This is lazy so the registry is built only after the activity is attached and the
     * application is available.
     */
    private val registry by lazy {
        ServiceRegistryImpl(AppModule(application).providesFontManager(application), null, null, null, null, null, null, null)
    }

    override fun getServiceRegistry() = registry

    override fun onCreate(savedInstanceState: Bundle?) {
        // the manifest gives the application this theme; the tests' plain Application has none
        application.setTheme(R.style.Theme_Speedtest)
        // Both themes are set before super.onCreate so the theme is in place when the activity's
        // window and views are created.
        setTheme(R.style.Theme_Speedtest)
        super.onCreate(savedInstanceState)
    }
}
