/*
 * Builds the root component and the builders of its child components. Builder requires the
 * ApplicationContextModule and creates a fresh AppModule itself. Each child builder holds the
 * parent implementations it was made from and passes them into the child implementation on
 * build().
 */
package ru.cynetra.soundmeter

import android.app.Activity
import android.app.Service
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.internal.Preconditions
import ru.cynetra.soundmeter.di.AppModule

/**
 * Entry to the hand-written graph: Hilt_Application builds the root component through builder(),
 * and the components hand out the builders below for their children. No binding of a child
 * component reads the instances its builder receives, so the builders only pass them by.
 */
class DaggerApplication_HiltComponents_SingletonC private constructor() {
  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()
  }

  /**
   * Only the application context module is supplied by the caller. AppModule has no state and is
   * created here.
   */
  class Builder {
    private var applicationContextModule: ApplicationContextModule? = null

    fun applicationContextModule(applicationContextModule: ApplicationContextModule): Builder {
      // A null module throws at once instead of failing later in build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule)
      return this
    }

    fun build(): SingletonCImpl {
      // build() throws when applicationContextModule was never set, so the !! on the next line
      // cannot fail.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule::class.java)
      return SingletonCImpl(AppModule(), applicationContextModule!!)
    }
  }

  /**
   * The retained activity component hangs off the singleton component only.
   */
  class ActivityRetainedCBuilder(
    private val singletonCImpl: SingletonCImpl,
  ) : ActivityRetainedComponentBuilder {
    /**
     * The holder is dropped, and the builder returns itself so the caller's chain continues.
     */
    override fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder): ActivityRetainedCBuilder = this

    override fun build(): ActivityRetainedComponent =
        ActivityRetainedCImpl(singletonCImpl)
  }

  /**
   * The activity component gets both the singleton and the retained component it belongs to.
   */
  class ActivityCBuilder(
    private val singletonCImpl: SingletonCImpl,
    private val activityRetainedCImpl: ActivityRetainedCImpl,
  ) : ActivityComponentBuilder {
    /**
     * The activity is not kept. Only the two parent implementations reach ActivityCImpl.
     */
    override fun activity(activity: Activity): ActivityCBuilder = this

    override fun build(): ActivityComponent =
        ActivityCImpl(singletonCImpl, activityRetainedCImpl)
  }

  /**
   * The service component is built from the singleton component alone.
   */
  class ServiceCBuilder(
    private val singletonCImpl: SingletonCImpl,
  ) : ServiceComponentBuilder {
    /**
     * The service is not kept, and build() still works without it.
     */
    override fun service(service: Service): ServiceCBuilder = this

    override fun build(): ServiceComponent = ServiceCImpl(singletonCImpl)
  }

  class ViewModelCBuilder(
    private val singletonCImpl: SingletonCImpl,
    private val activityRetainedCImpl: ActivityRetainedCImpl,
  ) : ViewModelComponentBuilder {
    /**
     * The handle and the lifecycle below are not kept. Both setters only return the builder.
     */
    override fun savedStateHandle(handle: SavedStateHandle): ViewModelCBuilder = this

    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelCBuilder = this

    /**
     * ViewModelCImpl is built from the singleton component only.
     */
    override fun build(): ViewModelComponent = ViewModelCImpl(singletonCImpl)
  }
}
