/*
 * Stores control unit families as rows of a DBFlow table keyed by idFamily. fromApi builds a row
 * from an API object, and getForId reads one back by key. Equality and hashing look only at the
 * key, so two instances with the same id but different names count as equal.
 */
package it.evviria.data.tables.control_unit_models

import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.sql.language.SQLite
import com.raizlabs.android.dbflow.structure.BaseModel
import it.evviria.data.api.controlUnits.ControlUnitFamilyApi
import java.io.Serializable
import kotlin.jvm.JvmStatic

@Table(database = it.evviria.data.NiceDatabase::class)
data class ControlUnitFamily(
    @PrimaryKey var idFamily: Long = 0,
    @Column var familyName: String = ""
) : BaseModel(), Serializable {

    // Identity is the primary key only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means an instance never equals an object of another class,
        // even a subclass.
        if (javaClass != other?.javaClass) return false
        other as ControlUnitFamily
        return idFamily == other.idFamily
    }

    /**
     * Matches equals, so hashed sets and maps treat instances with the same id as one entry.
     */
    override fun hashCode(): Int = idFamily.hashCode()

    companion object {
        @JvmStatic
        fun fromApi(apiModel: ControlUnitFamilyApi):  ControlUnitFamily = ControlUnitFamily(
            apiModel.idFamily,
            apiModel.familyName
        )

        fun getForId(familyId: Long) : ControlUnitFamily? {
            // Returns null when no row has this id.
            return SQLite.select().from(ControlUnitFamily::class.java)
                .where(ControlUnitFamily_Table.idFamily.eq(familyId))
                .querySingle()
        }
    }
}
