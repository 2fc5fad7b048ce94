package ru.cynetra.soundmeter

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.internal.GeneratedComponent

/**
 * Holds both parent components so activity-level lookups can reach singleton and retained
 * bindings; it declares no bindings of its own.
 */
class `DaggerApplication_HiltComponents_SingletonC$ActivityCImpl`
  constructor(
    @JvmField val singletonCImpl: `DaggerApplication_HiltComponents_SingletonC$SingletonCImpl`,
    @JvmField val activityRetainedCImpl: `DaggerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl`,
  ) : MainActivity_GeneratedInjector,
    ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    GeneratedComponent
