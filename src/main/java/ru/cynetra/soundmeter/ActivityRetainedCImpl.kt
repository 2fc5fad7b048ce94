/*
 * Holds the state that outlives a single activity instance: one lifecycle object per retained
 * component and a builder for per-activity components. activityComponentBuilder passes both this
 * component and the singleton root to ActivityCBuilder, so every activity component it yields sees
 * the same retained and singleton instances.
 */
package ru.cynetra.soundmeter

import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import dagger.internal.Provider

class ActivityRetainedCImpl
  constructor(
    @JvmField val singletonCImpl: SingletonCImpl,
  ) : ActivityRetainedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    ActivityComponentBuilderEntryPoint,
    GeneratedComponent {
  // Self reference, kept so the builder call below passes this same component as the activity
  // component's retained parent.
  @JvmField val activityRetainedCImpl: ActivityRetainedCImpl = this

  // DoubleCheck memoizes the SwitchingProvider, so getActivityRetainedLifecycle returns one
  // RetainedLifecycleImpl for the life of this component rather than a new one per call.
  @JvmField val provideActivityRetainedLifecycleProvider:
      Provider<Any> = DoubleCheck.provider(SwitchingProvider())

  override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle =
      provideActivityRetainedLifecycleProvider.get() as ActivityRetainedLifecycle

  override fun activityComponentBuilder(): ActivityComponentBuilder =
      DaggerApplication_HiltComponents_SingletonC.ActivityCBuilder(singletonCImpl, activityRetainedCImpl)

  // Has a single binding, so get takes no id and builds a new RetainedLifecycleImpl on every call;
  // only the DoubleCheck wrapper above makes it one per component.
  class SwitchingProvider : Provider<Any> {
    override fun get(): Any {
      return RetainedLifecycleImpl()
    }
  }
}
