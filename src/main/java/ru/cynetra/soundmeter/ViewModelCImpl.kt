/*
 * Per-view-model-scope component that supplies Hilt's view-model factory with two maps: class
 * names to providers for ordinary view models, and class names to factories for assisted ones.
 * Every provider is a SingletonCImpl.SwitchingProvider with classId 1, so the view models are
 * actually built in SingletonCImpl, along with their access to the singleton providers. This class
 * only fixes the ids and the keys, and both maps are rebuilt on each call.
 */
package ru.cynetra.soundmeter

import androidx.lifecycle.ViewModel
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.Provider
import dagger.internal.SingleCheck

/**
 * The init block assigns these providers: classId 1 selects the view-model branch of the merged
 * SwitchingProvider, where each get() builds a new view model.
 */
class ViewModelCImpl
  constructor(
    @JvmField val singletonCImpl: SingletonCImpl,
  ) : ViewModelComponent,
    ViewModelFactoriesEntryPoint,
    GeneratedComponent {
  lateinit var calibrationViewModelProvider: SingletonCImpl.SwitchingProvider

  lateinit var settingsViewModelProvider: SingletonCImpl.SwitchingProvider

  lateinit var mainScreenViewModelProvider: SingletonCImpl.SwitchingProvider

  lateinit var savedScreenViewModelProvider: SingletonCImpl.SwitchingProvider

  lateinit var renameViewModelFactoryProvider: Provider<*>

  lateinit var feedbackViewModelProvider: SingletonCImpl.SwitchingProvider

  lateinit var debugViewModelProvider: SingletonCImpl.SwitchingProvider

  lateinit var mainActivityViewModelProvider: SingletonCImpl.SwitchingProvider

  init {
    // Each id must match its branch in SingletonCImpl.SwitchingProvider.get; a mismatch would bind
    // a class name to a different view model, because the map below is cast without a check.
    calibrationViewModelProvider = SingletonCImpl.SwitchingProvider(singletonCImpl, 0, 1)
    debugViewModelProvider = SingletonCImpl.SwitchingProvider(singletonCImpl, 1, 1)
    feedbackViewModelProvider = SingletonCImpl.SwitchingProvider(singletonCImpl, 2, 1)
    mainActivityViewModelProvider = SingletonCImpl.SwitchingProvider(singletonCImpl, 3, 1)
    mainScreenViewModelProvider = SingletonCImpl.SwitchingProvider(singletonCImpl, 4, 1)
    savedScreenViewModelProvider = SingletonCImpl.SwitchingProvider(singletonCImpl, 5, 1)
    settingsViewModelProvider = SingletonCImpl.SwitchingProvider(singletonCImpl, 6, 1)
    // SingleCheck caches the first result, so every call to getHiltViewModelAssistedMap hands out
    // the same RenameAssistedFactory. Unlike DoubleCheck, it takes no lock.
    renameViewModelFactoryProvider = SingleCheck.provider(SingletonCImpl.SwitchingProvider(singletonCImpl, 7, 1))
  }

  // RenameViewModel is not in this map: it is built through its assisted factory below.
  @Suppress("UNCHECKED_CAST")
  override fun getHiltViewModelMap(): Map<String, javax.inject.Provider<ViewModel>> = mapOf(
      "ru.cynetra.soundmeter.viewmodel.CalibrationViewModel" to calibrationViewModelProvider,
      "ru.cynetra.soundmeter.viewmodel.DebugViewModel" to debugViewModelProvider,
      "ru.cynetra.soundmeter.viewmodel.FeedbackViewModel" to feedbackViewModelProvider,
      "ru.cynetra.soundmeter.viewmodel.MainActivityViewModel" to mainActivityViewModelProvider,
      "ru.cynetra.soundmeter.viewmodel.MainScreenViewModel" to mainScreenViewModelProvider,
      "ru.cynetra.soundmeter.viewmodel.SavedScreenViewModel" to savedScreenViewModelProvider,
      "ru.cynetra.soundmeter.viewmodel.SettingsViewModel" to settingsViewModelProvider,
  ) as Map<String, javax.inject.Provider<ViewModel>>

  // HiltViewModelFactory hands this factory to the creation callback (RenameViewModelFactory).
  override fun getHiltViewModelAssistedMap(): Map<String, Any> = mapOf(
      "ru.cynetra.soundmeter.viewmodel.RenameViewModel" to renameViewModelFactoryProvider.get() as Any,
  )
}

// Factory handed out for the rename view model binding
class RenameAssistedFactory
  /**
   * Holds only the SwitchingProvider that created it, the one for the id 7 view-model branch.
   */
  constructor(
    @JvmField val switchingProvider: SingletonCImpl.SwitchingProvider,
  )
