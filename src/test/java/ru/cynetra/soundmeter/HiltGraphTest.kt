/*
 * Starts MainActivity and touches its injected log and remote config, so a missing binding fails
 * the test. It then compares object identity between the activity, its main view model and
 * SettingsViewModel to prove that singletons are shared.
 */
package ru.cynetra.soundmeter

import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.cynetra.soundmeter.viewmodel.SettingsViewModel

/** Issue 5: the hand-written Hilt graph injects MainActivity and serves its view models. */
@RunWith(RobolectricTestRunner::class)
class HiltGraphTest {
  @Test
  fun mainActivityGetsInjectedFieldsAndViewModels() {
    val activity = Ui.start(MainActivity::class.java)
    activity.log.d("injected")
    activity.remoteConfig.getString("ad_id_banner")
    // Singletons are shared: the activity's Settings is its view model's, and both view models
    // get one StoreSpecific.
    assertSame(activity.settings, activity.model.settings)
    // Asking the activity's ViewModelProvider for SettingsViewModel creates it through the same
    // injection graph.
    val settingsModel = ViewModelProvider(activity)[SettingsViewModel::class.java]
    assertSame(activity.model.storeSpecific, settingsModel.storeSpecific)
  }
}
