package ru.cynetra.logger

/**
 * Int min-heap with stable handles: logsDir holds values by slot, logFilesName maps slot to
 * handle, and timeFormat maps handle to slot while linking free handles.
 */
class LoggerSettings {
    var logFilesCount = 0
    lateinit var logsDir: IntArray
    lateinit var logFilesName: IntArray
    var logFilesSize = 0
    lateinit var timeFormat: IntArray

    fun add(toQueue: Int): Int {
        val size = logFilesSize + 1
        if (size > logsDir.size) { // наращиваем массив
            val newQueue = IntArray(logsDir.size * 2)
            val newIndexes = IntArray(logsDir.size * 2)
            logsDir.copyInto(newQueue)
            logFilesName.copyInto(newIndexes)
            logsDir = newQueue
            logFilesName = newIndexes
        }

        val newHeapIndex = logFilesSize
        logFilesSize++

        if (logFilesCount >= timeFormat.size) { // наращиваем массив
            // New entries point to the next index, extending the free chain; growing from 4 to 8
            // gives slots 4..7 the values 5..8.
            val newIndexes = IntArray(timeFormat.size * 2) { i -> i + 1 }
            timeFormat.copyInto(newIndexes)
            timeFormat = newIndexes
        }
        val newArrayIndex = logFilesCount
        logFilesCount = timeFormat[logFilesCount]

        logsDir[newHeapIndex] = toQueue
        logFilesName[newHeapIndex] = newArrayIndex
        timeFormat[newArrayIndex] = newHeapIndex
        // поднимаем новый элемент вверх по куче
        var cIdx = newHeapIndex
        val cVal = logsDir[cIdx]
        var pIdx: Int
        while (cIdx > 0) {
            // Parent of slot c; slot 4 or slot 3 gives 1.
            pIdx = ((cIdx + 1) shr 1) - 1
            if (logsDir[pIdx] <= cVal) break
            swap(pIdx, cIdx)
            cIdx = pIdx
        }
        return newArrayIndex
    }

    /**
     * Keeps both index maps in step with the swapped values.
     */
    fun swap(lhs: Int, rhs: Int) {
        val tmp = logsDir[lhs]
        logsDir[lhs] = logsDir[rhs]
        logsDir[rhs] = tmp

        logFilesName[lhs] = logFilesName[rhs].also { logFilesName[rhs] = logFilesName[lhs] }

        timeFormat[logFilesName[lhs]] = lhs
        timeFormat[logFilesName[rhs]] = rhs
    }
}
