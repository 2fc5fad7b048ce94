/*
 * Gives MeterService its Hilt component and injects it once. onCreate calls inject first, and
 * inject asks the lazily created component manager for the component.
 */
package ru.cynetra.soundmeter

import android.app.Service
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.UnsafeCasts

/**
 * Base for MeterService: it creates the service component and injects the service at the start
 * of onCreate.
 */
abstract class Hilt_MeterService : Service(), GeneratedComponentManagerHolder {

    @JvmField
    var injected = false

    /**
     * Created on first access, which is the inject call in onCreate, so the manager is only made
     * once the service exists.
     */
    private val componentManager: ServiceComponentManager by lazy { ServiceComponentManager(this) }

    override fun componentManager(): ServiceComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override fun onCreate() {
        inject()
        super.onCreate()
    }

    protected fun inject() {
        // The flag makes inject idempotent, so calling it again from a subclass does nothing.
        if (!injected) {
            injected = true
            (generatedComponent() as MeterService_GeneratedInjector)
                .injectMeterService(UnsafeCasts.unsafeCast(this))
        }
    }
}
