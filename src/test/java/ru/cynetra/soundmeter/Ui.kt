/*
 * Lets tests read and click Compose UI without the Compose test rule. start() launches an activity
 * under a recomposer policy that cancels infinite animations. idle() alternates layout passes with
 * runs of the main looper. The readers (nodes, texts, has, node) walk the semantics trees of every
 * window found through WindowManagerGlobal. click() and type() invoke semantics actions directly
 * and then call idle(), so callers can read settled state right after.
 */
package ru.cynetra.soundmeter

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import kotlinx.coroutines.CancellationException
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import java.io.File
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import java.io.FileOutputStream

/** Test helpers: reads and clicks the Compose UI of an activity through its semantics tree. */
class Ui(private val activity: Activity) {
  /** Runs the main looper, then lays out every root: Robolectric doesn't draw, so Compose would not place new content. */
  @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
  fun idle() {
    // Three rounds let a layout that posts work, and work that changes the layout, both finish; a
    // change that needs more rounds would not yet be visible.
    repeat(3) { allRoots().forEach { it.measureAndLayoutForTest() }; ShadowLooper.idleMainLooper() }
  }

  /**
   * Depth-first search of the view tree; a view that is itself a RootForTest is returned without
   * looking inside it.
   */
  private fun roots(v: View): List<RootForTest> = when {
    v is RootForTest -> listOf(v)
    v is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
    else -> emptyList()
  }

  /** Every Compose root: the activity's and those of open dialogs and popups. */
  fun allRoots(): List<RootForTest> {
    // WindowManagerGlobal's private mViews list holds the root view of every added window, and
    // reflection reaches it because it has no public accessor.
    @Suppress("UNCHECKED_CAST")
    val views = Class.forName("android.view.WindowManagerGlobal").let { c ->
      val global = c.getMethod("getInstance").invoke(null)
      c.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
    }
    return views.flatMap { roots(it) }
  }

  /**
   * The true argument asks for the merged tree, so a button's text appears on the button's own
   * node.
   */
  fun nodes(): List<SemanticsNode> = allRoots().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

  /**
   * Both plain Text and a field's EditableText count, so has() also finds typed values.
   */
  fun texts(): List<String> = nodes().flatMap { n ->
    n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } +
      n.config.getOrElseNullable(SemanticsProperties.EditableText) { null }?.let { listOf(it.text) }.orEmpty()
  }

  /**
   * Matches substrings, so has("Start") is also true for any longer text that contains it.
   */
  fun has(text: String) = texts().any { it.contains(text) }

  /**
   * Needs an exact match on text or content description, and the first match in root order wins.
   * The error lists every text on screen to ease diagnosis.
   */
  fun node(text: String): SemanticsNode = nodes().firstOrNull { n ->
    n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == text } ||
      n.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() }.any { it == text }
  } ?: error("no node \"$text\" among ${texts()}")

  /** Clicks the node with this text or description, or its nearest clickable ancestor. */
  fun click(text: String) {
    var n: SemanticsNode? = node(text)
    // Walks up the parents until a node with OnClick is found, so text inside a clickable row or
    // button can be clicked.
    while (n != null && n.config.getOrElseNullable(SemanticsActions.OnClick) { null } == null) n = n.parent
    checkNotNull(n) { "\"$text\" is not clickable" }.config[SemanticsActions.OnClick].action!!.invoke()
    idle()
  }

  fun type(label: String, value: String) {
    // Picks the first editable node whose label or current content contains label, so after
    // typing, the new value is what finds the field next time.
    val n = nodes().first { n ->
      n.config.getOrElseNullable(SemanticsActions.SetText) { null } != null &&
        (n.config.getOrElse(SemanticsProperties.Text) { emptyList() } +
          n.config.getOrElseNullable(SemanticsProperties.EditableText) { null }.let { listOfNotNull(it) }).any { it.text.contains(label) }
    }
    // SetText replaces the field's whole content with value.
    n.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(value))
    idle()
  }

  /**
   * Draws the decor view at its current size into an ARGB_8888 bitmap and writes it as a PNG at
   * quality 100, creating the parent folders first.
   */
  fun screenshot(file: File) {
    val v = activity.window.decorView
    val b = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
    v.draw(Canvas(b))
    file.parentFile?.mkdirs()
    FileOutputStream(file).use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
  }

  companion object {
    /**
     * Builds and shows the activity with Compose windows that cancel infinite animations (a popup's
     * position polling, a text cursor's blink, a looping Lottie): on the paused looper they would
     * keep idle() from ever returning.
     */
    @OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun <A : Activity> start(activityClass: Class<A>): A = WindowRecomposerPolicy.withFactory(
      object : WindowRecomposerFactory {
        // Every window created while the activity is built gets a recomposer that uses
        // NoInfiniteAnimations as its policy.
        override fun createRecomposer(windowRootView: View) =
          windowRootView.createLifecycleAwareWindowRecomposer(NoInfiniteAnimations)
      }
    ) { restartUiDispatcher(); Robolectric.buildActivity(activityClass).setup().get() }

    /**
     * Robolectric clears the main looper between tests; a dispatch that Compose's main dispatcher had
     * posted then never runs and its "scheduled" flags stay set, so a later test's UI never updates.
     * Clearing the flags and dispatching once posts the trampoline and the frame callback again.
     */
    fun restartUiDispatcher() {
      // AndroidUiDispatcher.Main is one instance for the whole process, so it carries state over
      // from earlier tests in the same JVM.
      val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
      for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
        AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(dispatcher, false)
      }
      // The empty Runnable only makes the dispatcher schedule its dispatches again.
      dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
    }
  }

  private object NoInfiniteAnimations : InfiniteAnimationPolicy {
    /**
     * Throwing cancels the animation's coroutine instead of running the block without end.
     */
    override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R =
      throw CancellationException("infinite animations are off in tests")
  }
}
