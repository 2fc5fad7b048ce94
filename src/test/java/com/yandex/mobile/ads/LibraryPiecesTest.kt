/*
 * Robolectric tests, each exercising one piece of the bundled ad SDKs through its public call.
 * Network work goes to a local HTTP server and files go to temp storage. The only global setting
 * changed, the AdMob request configuration, is reset after every test.
 */
package com.yandex.mobile.ads

import android.view.View.MeasureSpec
import android.webkit.WebView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.my.target.AbstractVideoLoader
import com.my.target.VideoLoader
import com.sun.net.httpserver.HttpServer
import com.yandex.mobile.ads.impl.AdInfoReportDataProviderFactory
import com.yandex.mobile.ads.impl.AdResponse
import com.yandex.mobile.ads.impl.AdType
import com.yandex.mobile.ads.impl.AssetViewReporter
import com.yandex.mobile.ads.impl.MetricaReporter
import com.yandex.mobile.ads.impl.MobileAdsSdkLog
import com.yandex.mobile.ads.mediation.google.ChildDirectedTreatment
import com.yandex.mobile.ads.mediation.ironsource.IronSourceBannerContainer
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import sg.bigo.ads.core.content.TimedContent
import sg.bigo.ads.core.vpaid.VpaidWebViewClient
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The ad-SDK library pieces (job 23), each through its public call. */
@RunWith(RobolectricTestRunner::class)
@Config(manifest = Config.NONE)
class LibraryPiecesTest {
  private val context get() = RuntimeEnvironment.getApplication()

  /**
   * setChildDirected changes the process-wide MobileAds configuration; setting an empty builder
   * after each test keeps that tag from reaching other tests.
   */
  @After
  fun resetAdMob() = MobileAds.setRequestConfiguration(RequestConfiguration.Builder().build())

  @Test
  fun videoLoaderDeliversCachedPathOnce() {
    // Port 0 lets the system pick a free port, which is read back through server.address.port when
    // building the URL.
    val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    // 11 is the byte length of "video-bytes".
    server.createContext("/v.mp4") { it.sendResponseHeaders(200, 11); it.responseBody.use { b -> b.write("video-bytes".toByteArray()) } }
    server.start()
    try {
      // The listener may run off the test thread, so paths go into a thread-safe list and the
      // latch marks the first delivery.
      val paths = CopyOnWriteArrayList<String?>()
      val loaded = CountDownLatch(1)
      val url = "http://127.0.0.1:${server.address.port}/v.mp4"
      VideoLoader.instance.loadVideoAsync(url, AbstractVideoLoader.LoadListener { paths += it; loaded.countDown() }, context)
      assertTrue(loaded.await(10, TimeUnit.SECONDS))
      // The short sleep leaves time for a second callback to arrive, which the size check would
      // then catch.
      Thread.sleep(100)
      assertEquals(1, paths.size)
      assertEquals("video-bytes", File(paths[0]!!).readText())
    } finally {
      server.stop(0)
    }
  }

  @Test
  fun assetViewReporterReportsBindingFailure() {
    // single() fails if the binding failure is reported zero times or more than once.
    val metrica = MetricaReporter()
    val reporter = AssetViewReporter(AdInfoReportDataProviderFactory(), AdType.NATIVE,
      AdResponse<Any>(mapOf("block_id" to "R-1"), mapOf("p" to 1)), "load", metrica)
    reporter.applyReportParameters { mapOf("extra" to true) }
    reporter.reportNoViewForAsset("title")
    val event = metrica.reportedEvents.single()
    // The expected map joins the fixed ad fields, the extra parameter, the reason and asset name,
    // and both maps given to AdResponse.
    val expected = mapOf("ad_type" to "native", "creation_source" to "load", "extra" to true,
      "reason" to "no_view_for_asset", "asset_name" to "title", "p" to 1, "block_id" to "R-1")
    assertEquals("binding_failure", event.eventName)
    assertEquals(expected, event.data)
    assertEquals(expected, event.reportData.build())
  }

  @Test
  fun mobileAdsSdkLogRoundTripsThroughJson() {
    val log = MobileAdsSdkLog(1L, "d", "tag", "text")
    val json = Json.encodeToString(MobileAdsSdkLog.serializer(), log)
    assertEquals(log, Json.decodeFromString(MobileAdsSdkLog.serializer(), json))
  }

  @Test
  fun setChildDirectedTagsAdMobConfiguration() {
    // The flag is set through the mediation adapter, and it must appear in the AdMob configuration
    // read back below.
    ChildDirectedTreatment.setChildDirected(true)
    assertEquals(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE,
      MobileAds.getRequestConfiguration().tagForChildDirectedTreatment)
  }

  @Test
  fun ironSourceContainerTakesHelperSpecs() {
    val container = IronSourceBannerContainer(context)
    // Given AT_MOST specs of 300 by 50, the container must measure to exactly those limits.
    container.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(50, MeasureSpec.AT_MOST))
    assertEquals(300, container.measuredWidth)
    assertEquals(50, container.measuredHeight)
  }

  @Test
  fun timedContentSortsByTime() {
    // b at 500 and a at 200 sort to a, b, so ordering follows the time and not the input order.
    val sorted = listOf(TimedContent("b", 500), TimedContent("a", 200)).sorted()
    assertEquals(listOf("a", "b"), sorted.map { it.content })
  }

  @Test
  fun vpaidClientAnswersItsThreeFilesOnly() {
    // The temp script holds "x" and is removed when the JVM exits.
    val script = File.createTempFile("creative", ".js").apply { writeText("x"); deleteOnExit() }
    val client = VpaidWebViewClient(script.path)
    val view = WebView(context)
    assertEquals("text/html", client.shouldInterceptRequest(view, "https://h/a/vpaid_iframe.html")!!.mimeType)
    // The upper-case name with a query string still gets the JavaScript type.
    assertEquals("text/javascript", client.shouldInterceptRequest(view, "https://h/VPAID.JS?v=2")!!.mimeType)
    assertEquals("x", client.shouldInterceptRequest(view, "https://h/vpaid_creative.js")!!.data.reader().readText())
    // Any other file gets null, which leaves the WebView to load it itself.
    assertNull(client.shouldInterceptRequest(view, "https://h/other.js"))
  }
}
