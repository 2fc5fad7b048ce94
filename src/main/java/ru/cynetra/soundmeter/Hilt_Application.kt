/*
 * Owns the Hilt root component for the application. The component manager builds it on demand from
 * a supplier that passes the application as the context module. onCreate injects once through
 * Application_GeneratedInjector before the platform's onCreate runs.
 */
package ru.cynetra.soundmeter

import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.managers.ComponentSupplier
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.UnsafeCasts

/**
 * Base for Application: it owns the root component and injects the application at the start of
 * onCreate, before the subclass code that follows super.onCreate().
 */
abstract class Hilt_Application : android.app.Application(), GeneratedComponentManagerHolder {

    /**
     * Set before injecting, so a second call to hiltInternalInject does nothing.
     */
    @JvmField
    var injected = false

    /**
     * The supplier builds the root component with this application as its context. The component
     * manager calls it when the component is first requested.
     */
    private val componentManager = ApplicationComponentManager(
        ComponentSupplier {
            DaggerApplication_HiltComponents_SingletonC.builder()
                .applicationContextModule(ApplicationContextModule(this))
                .build()
        },
    )

    override fun componentManager(): ApplicationComponentManager = componentManager

    /**
     * Casting this result to Application_GeneratedInjector relies on the built component
     * implementing that interface.
     */
    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override fun onCreate() {
        hiltInternalInject()
        super.onCreate()
    }

    protected fun hiltInternalInject() {
        if (!injected) {
            injected = true
            (generatedComponent() as Application_GeneratedInjector)
                .injectApplication(UnsafeCasts.unsafeCast(this))
        }
    }
}
