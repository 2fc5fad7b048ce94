package ru.cynetra.soundmeter

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Starts the app as its users do; also the README's start command: prints the screen and writes a PNG. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
  @Test
  fun startShowsMeasurementScreenWithNavBar() {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val ui = Ui(activity)
    ui.idle()
    println("SCREEN: " + ui.texts())
    ui.screenshot(File("target/screen.png"))
    assertTrue(ui.has("Measurement") && ui.has("History") && ui.has("Settings"))
  }
}
