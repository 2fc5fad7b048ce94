/*
 * Called once from Hilt_MeterService.inject during the service's onCreate.
 */
package ru.cynetra.soundmeter

/**
 * Injects the @Inject members of MeterService; implemented by the component that owns it.
 */
interface MeterService_GeneratedInjector {
    fun injectMeterService(meterService: MeterService)
}
