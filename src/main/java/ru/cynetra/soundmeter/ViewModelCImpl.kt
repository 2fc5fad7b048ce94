package ru.cynetra.soundmeter

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.Provider

/**
 * The constructor sets none of these providers. Reading any lateinit field before it is assigned
 * throws UninitializedPropertyAccessException.
 */
class `DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl`
  constructor() : ViewModelFactoriesEntryPoint,
    GeneratedComponent {
  lateinit var calibrationViewModelProvider: `DaggerApplication_HiltComponents_SingletonC$SingletonCImpl`.SwitchingProvider

  lateinit var settingsViewModelProvider: `DaggerApplication_HiltComponents_SingletonC$SingletonCImpl`.SwitchingProvider

  lateinit var mainScreenViewModelProvider: `DaggerApplication_HiltComponents_SingletonC$SingletonCImpl`.SwitchingProvider

  lateinit var savedScreenViewModelProvider: `DaggerApplication_HiltComponents_SingletonC$SingletonCImpl`.SwitchingProvider

  // Typed as a plain Provider rather than SwitchingProvider, so any Provider implementation can be
  // assigned here.
  lateinit var renameViewModelFactoryProvider: Provider<*>

  lateinit var feedbackViewModelProvider: `DaggerApplication_HiltComponents_SingletonC$SingletonCImpl`.SwitchingProvider

  lateinit var debugViewModelProvider: `DaggerApplication_HiltComponents_SingletonC$SingletonCImpl`.SwitchingProvider

  lateinit var mainActivityViewModelProvider: `DaggerApplication_HiltComponents_SingletonC$SingletonCImpl`.SwitchingProvider
}

// Factory handed out for the rename view model binding
class `DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$1`
  /**
   * Keeps the provider that created it.
   */
  constructor(
    @JvmField val switchingProvider: `DaggerApplication_HiltComponents_SingletonC$SingletonCImpl`.SwitchingProvider,
  )
