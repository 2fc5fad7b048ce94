/*
 * Wires a MainActivity into the app's Dagger/Hilt graph and tells Hilt's view-model factory which
 * view models this activity may create. injectMainActivity copies three singletons out of
 * SingletonCImpl's cached providers. getHiltInternalFactoryFactory combines the view-model key set
 * with a ViewModelCBuilder that carries both parent components, so view models built later draw on
 * the same singleton instances. Nothing is cached in this class: each call builds its result anew.
 */
package ru.cynetra.soundmeter

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.internal.GeneratedComponent
import ru.cynetra.logger.Logger

class ActivityCImpl
  constructor(
    @JvmField val singletonCImpl: SingletonCImpl,
    @JvmField val activityRetainedCImpl: ActivityRetainedCImpl,
  ) : MainActivity_GeneratedInjector,
    ActivityComponent,
    ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    GeneratedComponent {
  // Each of these providers is a DoubleCheck wrapper in SingletonCImpl, so the activity receives
  // the same Logger, FirebaseRemoteConfig and Settings objects as every other consumer. Whichever
  // consumer calls get first causes the object to be constructed.
  override fun injectMainActivity(mainActivity: MainActivity) {
    mainActivity.log = singletonCImpl.provideLoggerProvider.get() as Logger
    mainActivity.remoteConfig = singletonCImpl.provideFirebaseRemoteConfigProvider.get() as FirebaseRemoteConfig
    mainActivity.settings = singletonCImpl.settingsProvider.get() as Settings
  }

  override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
      DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
          getViewModelComponentBuilder())

  // Hilt's factory treats these names as the view models it may create. Seven of them match keys
  // of ViewModelCImpl.getHiltViewModelMap and RenameViewModel matches its assisted map, so adding
  // a view model means updating both places.
  override fun getViewModelKeys(): Set<String> = setOf(
      "ru.cynetra.soundmeter.viewmodel.CalibrationViewModel",
      "ru.cynetra.soundmeter.viewmodel.DebugViewModel",
      "ru.cynetra.soundmeter.viewmodel.FeedbackViewModel",
      "ru.cynetra.soundmeter.viewmodel.MainActivityViewModel",
      "ru.cynetra.soundmeter.viewmodel.MainScreenViewModel",
      "ru.cynetra.soundmeter.viewmodel.RenameViewModel",
      "ru.cynetra.soundmeter.viewmodel.SavedScreenViewModel",
      "ru.cynetra.soundmeter.viewmodel.SettingsViewModel",
  )

  // A fresh builder is made per call, and it passes both parents along so the ViewModelCImpl it
  // leads to can reach the singleton providers.
  override fun getViewModelComponentBuilder(): ViewModelComponentBuilder =
      DaggerApplication_HiltComponents_SingletonC.ViewModelCBuilder(singletonCImpl, activityRetainedCImpl)
}
