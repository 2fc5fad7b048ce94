/*
 * Service-level component whose only state is the reference to the singleton root, SingletonCImpl.
 */
package ru.cynetra.soundmeter

import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.internal.GeneratedComponent

class ServiceCImpl
  constructor(
    @JvmField val singletonCImpl: SingletonCImpl,
  ) : MeterService_GeneratedInjector,
    ServiceComponent,
    GeneratedComponent {
  // MeterService has no injected members.
  override fun injectMeterService(meterService: MeterService) {
  }
}
