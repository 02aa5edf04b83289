/*
 * Keeps one background thread that runs logcat and copies this process's lines, each with a
 * timestamp in front, into a new .log file for each run. On first use the object deletes logs
 * older than 15 days, both plain files in its folder and, on Android Q and later, MediaStore
 * entries under Documents. start creates or restarts the dumper, and stop only clears a flag; the
 * thread closes the process and the output itself when its read loop ends. Below Q the file is
 * written directly into PATH_LOGCAT; from Q it is written through the ContentResolver.
 */
package it.evviria.niceoview.utils

import android.content.ContentResolver
import android.content.ContentValues
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.NiceDateUtils
import java.io.BufferedReader
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStream
import java.util.Date
import java.util.concurrent.TimeUnit
import timber.log.Timber

object LogcatHelper {
    /**
     * Current dumper thread; replaced once terminated and cleared by stop, always under the
     * object's monitor.
     */
    private var mLogDumper: LogDumper? = null
    private val contentResolver: ContentResolver= BaseApplication.getBaseInstance().contentResolver
    /**
     * Process id used to keep only this process's logcat lines.
     */
    private val mPId: Int = android.os.Process.myPid()
    private val LOGS_FOLDER = File.separatorChar.toString() + "MyNicePro" + File.separatorChar + "LOGS"
    /**
     * Below Android Q with external storage mounted this is <external storage>/MyNicePro/LOGS;
     * otherwise, including on every Q and later device, it is the app's files dir plus /LOGS. On Q
     * and later this folder is only pruned, since new logs go through MediaStore.
     */
    private val PATH_LOGCAT = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
        Environment.getExternalStorageDirectory().absolutePath + LOGS_FOLDER
    } else {
        BaseApplication.getBaseInstance().filesDir.absolutePath + File.separatorChar + "LOGS"
    }

    init {
        val basePath = File(PATH_LOGCAT)
        if (!basePath.exists()) {
            basePath.mkdirs()
        }
        val today = Date()
        // Deletes .log files whose age in whole days exceeds 15. getDateDiff truncates, so a file
        // 15 days 20 hours old counts as 15 and is kept, while one 16 days old is removed. A null
        // result from listFiles is skipped by the safe call.
        basePath.listFiles { pathname -> pathname.extension == "log" }?.forEach { it ->
            val difference = getDateDiff(Date(it.lastModified()), today, TimeUnit.DAYS)
            if (difference > 15) {
                it.delete()
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //remove logs older than 15 days
            try {
                // DATE_ADDED holds seconds, so the cutoff of now minus 15 days (1,296,000,000 ms)
                // is divided by 1000 before it goes into the selection.
                val selection = MediaStore.Files.FileColumns.RELATIVE_PATH + " LIKE ? AND " +
                        MediaStore.MediaColumns.DATE_ADDED + " <= " + Date(Date().time - (15 * 24 * 60 * 60 * 1000)).time / 1000
                // The LIKE argument matches every relative path under Documents/MyNicePro/LOGS/,
                // subfolders included.
                val selectionArgs = arrayOf(Environment.DIRECTORY_DOCUMENTS + LOGS_FOLDER + File.separatorChar + "%")
                contentResolver.delete(MediaStore.Files.getContentUri("external"), selection, selectionArgs)
            } catch (e: Exception) {
                // A failing delete is only logged, so the object still initializes.
                Timber.e(e)
            }
        }
    }

    /**
     * A Thread can be started only once, so a terminated dumper is replaced, while one still in
     * the NEW state is started as it is.
     */
    @Synchronized
    fun start() {
        try {
            // Starts the thread only if it is not already running; a new dumper is created when
            // none exists or the previous one has ended.
            if (mLogDumper == null || !mLogDumper!!.isAlive) {
                if (mLogDumper == null || mLogDumper!!.state == Thread.State.TERMINATED) {
                    mLogDumper = LogDumper(mPId.toString(), PATH_LOGCAT)
                }
                mLogDumper?.start()
            }
        } catch (e: Exception) {
            // Any exception from creating or starting the thread is logged and swallowed.
            Timber.e(e)
        }
    }

    @Synchronized
    fun stop() {
        if (mLogDumper != null) {
            // stopLogs only clears the flag. The thread ends after its current readLine returns
            // and then releases the process and file itself. Dropping the reference makes the next
            // start open a new file.
            mLogDumper!!.stopLogs()
            mLogDumper = null
        }
    }

    /**
     * Returns date2 minus date1 in the given unit, truncated toward zero; the result is negative
     * if date1 is later.
     */
    private fun getDateDiff(date1: Date, date2: Date, timeUnit: TimeUnit): Long {
        val diffInMillisec = date2.time - date1.time
        return timeUnit.convert(diffInMillisec, TimeUnit.MILLISECONDS)
    }

    /**
     * Thread that owns one logcat process, its reader and one output stream; each instance writes
     * one file named after its creation time.
     */
    private class LogDumper(
        private val mPID: String,
        dir: String
    ) : Thread() {
        private var mReader: BufferedReader? = null
        private var out: OutputStream? = null
        /**
         * Volatile so that a stopLogs call from another thread is seen by the read loop.
         */
        @Volatile
        private var mRunning: Boolean = true
        private val commands = "logcat *:e *:i | grep \"($mPID)\""
        private var logcatProcess: Process? = null
        private val initDate: Date = Date()
        /**
         * Creation timestamp, used in the file name logcat<timestamp>.log.
         */
        private val fileName= NiceDateUtils.formatDateToServerFormat(initDate)

        init {
            try {
                // From Q on, a MediaStore row is inserted under Documents/MyNicePro/LOGS/ and its
                // stream is opened. A null uri or a FileNotFoundException leaves out null, and run
                // then writes nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val cv = ContentValues()
                    cv.put(MediaStore.MediaColumns.DISPLAY_NAME, "logcat$fileName.log")
                    cv.put(MediaStore.MediaColumns.MIME_TYPE, "text/plain")
                    cv.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOCUMENTS + LOGS_FOLDER + File.separatorChar)
                    val uri = contentResolver.insert(MediaStore.Files.getContentUri("external"), cv)
                    uri?.let {
                        out = contentResolver.openOutputStream(it)
                    }
                } else {
                    out = FileOutputStream(File(dir, "logcat$fileName.log"))
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
        }

        fun stopLogs() {
            mRunning = false
        }

        override fun run() {
            try {
                logcatProcess = Runtime.getRuntime().exec(commands)
                logcatProcess?.let {
                    mReader = BufferedReader(
                        InputStreamReader(it.inputStream),
                        1024
                    )
                }
                var line: String? = null
                // also assigns each line before the null check. The loop ends at end of stream, on
                // a null reader or once the flag is cleared.
                while (mRunning && mReader?.readLine().also { line = it } != null) {
                    // Checked again because readLine can block past a stop request; a line that
                    // arrives then is dropped.
                    if (!mRunning) {
                        break
                    }
                    if (line!!.isEmpty()) {
                        continue
                    }
                    // Only lines containing the pid text are kept; for example, pid 4321 keeps any
                    // line containing "4321".
                    if (out != null && line!!.contains(mPID)) {
                        // Each line is written as the current timestamp, two spaces, the line and
                        // a newline, encoded as UTF-8.
                        out!!.write(("${NiceDateUtils.formatDateToServerFormat(Date())}  $line\n").toByteArray())
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                // Runs after a normal end or an IOException, so the process and streams are
                // released either way.
                releaseResources()
            }
        }

        private fun releaseResources() {
            // The process is destroyed first, which ends its output, before the reader and stream
            // are closed; out is nulled even when close fails.
            logcatProcess?.destroy()
            logcatProcess=null

            mReader?.let {
                try {
                    it.close()
                    mReader = null
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            out?.let {
                try {
                    val wrote = it
                    wrote.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                } finally {
                    out = null
                }
            }
        }
    }
}
