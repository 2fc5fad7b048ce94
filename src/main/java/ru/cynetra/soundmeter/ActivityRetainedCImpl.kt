package ru.cynetra.soundmeter

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import dagger.internal.Provider

class `DaggerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl`
  constructor(
    @JvmField val singletonCImpl: `DaggerApplication_HiltComponents_SingletonC$SingletonCImpl`,
  ) : ActivityRetainedLifecycleEntryPoint,
    ActivityComponentBuilderEntryPoint,
    GeneratedComponent {
  // Points at this instance, so its field names match those used in the other components.
  @JvmField val activityRetainedCImpl: `DaggerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl` = this

  // DoubleCheck keeps the first result, so one RetainedLifecycleImpl serves the whole retained
  // component.
  @JvmField val provideActivityRetainedLifecycleProvider:
      Provider<Any> = DoubleCheck.provider(SwitchingProvider())

  class SwitchingProvider : Provider<Any> {
    // Builds a new instance on every call; only the DoubleCheck wrapper above makes it single.
    override fun get(): Any {
      return RetainedLifecycleImpl()
    }
  }
}
