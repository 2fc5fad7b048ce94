/*
 * Runs the DAO against the database that AppModule builds. A collector on Dispatchers.IO records
 * every list that getAll() emits. listed() polls those emissions until one satisfies a condition,
 * because the flow reports writes asynchronously. The test inserts two rows, renames one, deletes
 * one and then deletes all, checking both direct query results and the emitted lists.
 */
package ru.cynetra.soundmeter.db

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.cynetra.soundmeter.di.AppModule
import java.util.concurrent.CopyOnWriteArrayList

/** Issue 6: the hand-written Room DAO on the database the app builds. */
@RunWith(RobolectricTestRunner::class)
class MeasurementDaoTest {
  @Test
  fun insertListRenameDeleteOneDeleteAll() = runBlocking {
    val db = AppModule().getDatabase(RuntimeEnvironment.getApplication())
    val dao = db.dao
    val seen = CopyOnWriteArrayList<List<Measurement>>()
    val collector = CoroutineScope(Dispatchers.IO)
    // The collector runs until it is cancelled at the end; seen is a CopyOnWriteArrayList because
    // the IO thread appends while the test thread reads.
    collector.launch { dao.getAll().collect { seen += it } }
    suspend fun listed(check: (List<Measurement>) -> Boolean): List<Measurement> =
      withTimeout(5000) { while (seen.lastOrNull()?.let(check) != true) delay(10); seen.last() }

    listed { it.isEmpty() }
    // A null id lets the database assign one, and the test uses addMeasurement's return value as
    // that id.
    val first = dao.addMeasurement(Measurement(null, "Street", 31.5f, 78.25f, 55.75f, 61000L, 1700000000000L))
    val second = dao.addMeasurement(Measurement(null, "Office", 20f, 40f, 30f, 5000L, 1700000100000L))
    val row = listed { it.size == 2 }.single { it.id == first }
    assertEquals(listOf("Street", 31.5f, 78.25f, 55.75f, 61000L, 1700000000000L),
      listOf(row.title, row.min, row.max, row.avg, row.duration, row.timestamp))

    dao.updateTitle(first, "Park")
    assertEquals("Park", dao.getTitle(first))
    assertEquals("Office", dao.getTitle(second))
    listed { rows -> rows.any { it.title == "Park" } }

    dao.deleteEntry(row)
    assertEquals(listOf(second), listed { it.size == 1 }.map { it.id })
    // deleteAll returns the number of removed rows, which is one after the single delete.
    assertEquals(1, dao.deleteAll())
    listed { it.isEmpty() }
    collector.cancel()
    db.close()
  }
}
