/*
 * Gson deserializer that reads a JSON string as a UTC date and picks the pattern by length:
 * exactly 10 characters means a date only, and any other length means date plus time. Text that
 * cannot be parsed is logged and becomes null instead of failing.
 */
package it.evviria.networking.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException

import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

import timber.log.Timber

class DateDeserializer : JsonDeserializer<Date?> {
    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Date? {
        val stringDate = json.asString
        val simpleDateFormat = if (stringDate.length == 10) {
            SimpleDateFormat("yyyy-MM-dd")
        } else {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        }
        // A date-only value is read as midnight UTC.
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return try {
            simpleDateFormat.parse(stringDate)
        } catch (e: ParseException) {
            Timber.e(e)
            null
        }
    }
}
