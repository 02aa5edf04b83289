/*
 * Maps WifiInterfaceType to and from a DBFlow string column: storing writes modelName, loading
 * rebuilds the value through the constructor, and null passes through unchanged in both
 * directions.
 */
package it.evviria.data.tables.typeconverters

import com.raizlabs.android.dbflow.converter.TypeConverter
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType

class WifiInterfaceTypeDbConverter : TypeConverter<String, WifiInterfaceType>() {
    override fun getDBValue(model: WifiInterfaceType?): String? {
        return model?.modelName
    }

    override fun getModelValue(data: String?): WifiInterfaceType? {
        return data?.let { WifiInterfaceType(it) }
    }
}
