/*
 * Writes history events as a semicolon-separated CSV file in a logs folder under the app cache.
 * buildCsvFile creates the folder, names the file from the current time and writes the text from
 * buildCsvString as UTF-8. cleanUp removes the folder together with every exported file in it.
 */
package com.ellelix.wificonfiguration.utils

import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.NiceDateUtils
import it.evviria.connection.view_utils.t4.HistoryEvent
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import org.greenrobot.essentials.io.FileUtils

/**
 * In charge of building a CSV file given some T4 history events.
 */
object T4LogsExporter {

    private const val SEPARATOR = ";"
    private val ROW_HEADER = listOf("TIMESTAMP", "ADDRESS", "ENDPOINT", "EVENT CLASS", "EVENT CATEGORY", "EVENT NAME", "EVENT CAUSE").joinToString(SEPARATOR)
    private val folder = File(BaseApplication.getBaseInstance().cacheDir, "logs")

    /**
     * Builds a CSV file with the given history events.
     *
     * @return the generated CSV file
     */
    fun buildCsvFile(history: List<HistoryEvent>): File {
        folder.mkdirs()

        // The name changes only once per second, so two exports in the same second write to the
        // same file.
        val date = SimpleDateFormat("yyMMdd_HHmmss").format(Date())
        val file = File(folder, "MyNicePro_exported_$date.csv")
        FileUtils.writeUtf8(file, buildCsvString(history))
        return file
    }

    fun cleanUp() {
        folder.deleteRecursively()
    }

    private fun buildCsvString(history: List<HistoryEvent>) = buildString {
        append(ROW_HEADER)
        appendLine()
        // Rows follow the list's order, and a missing cause is written as "-"; an empty list gives
        // only the header line.
        history.forEach { historyEvent ->
            val row = listOf(
                    NiceDateUtils.formatDateToServerFormat(Date(historyEvent.date)),
                    historyEvent.sourceAddress,
                    historyEvent.sourceEndpoint,
                    historyEvent.eventClass.description,
                    historyEvent.eventClass.category.description,
                    historyEvent.eventDetail.description,
                    historyEvent.eventCause?.description ?: "-"
            ).joinToString(SEPARATOR)
            append(row)
            appendLine()
        }
    }
}
