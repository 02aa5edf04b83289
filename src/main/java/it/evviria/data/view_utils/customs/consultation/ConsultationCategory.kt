/*
 * Parcels a consultation category together with its optional subcategory and product trees so it
 * can be passed between Android components. writeToParcel and CREATOR.createFromParcel must handle
 * fields in the same order: id, name, then each list as a presence flag, a size and the elements
 * written inline by their own writeToParcel.
 */
package it.evviria.data.view_utils.customs.consultation

import android.os.Parcel
import android.os.Parcelable

data class ConsultationCategory(
    val categoryId: Long,
    val name: String,
    var subcategories: List<ConsultationSubcategory>? = null,
    var products: List<ConsultationProduct>? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(categoryId)
        dest.writeString(name)
        // A 0 flag means null; an empty list writes 1 and then size 0, and it is read back as an
        // empty list, not null.
        if (subcategories == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(subcategories!!.size)
            subcategories!!.forEach { it.writeToParcel(dest, flags) }
        }
        if (products == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(products!!.size)
            products!!.forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ConsultationCategory> {

            override fun createFromParcel(src: Parcel): ConsultationCategory {
                val categoryId = src.readLong()
                // The name is assumed present, so a stream read out of step with the writes throws
                // here.
                val name = src.readString()!!

                val subcategories: List<ConsultationSubcategory>? =
                    if (0 == src.readInt()) {
                        null
                    } else {
                        val size = src.readInt()
                        val subcategories1 = ArrayList<ConsultationSubcategory>(size)
                        for (i in 0 until size) {
                            // Elements are read through their CREATOR with no class name, matching
                            // the inline writes in writeToParcel.
                            subcategories1.add(ConsultationSubcategory.CREATOR.createFromParcel(src))
                        }
                        subcategories1
                    }

                val products: List<ConsultationProduct>? =
                    if (0 == src.readInt()) {
                        null
                    } else {
                        val size = src.readInt()
                        val products1 = ArrayList<ConsultationProduct>(size)
                        for (i in 0 until size) {
                            products1.add(ConsultationProduct.CREATOR.createFromParcel(src))
                        }
                        products1
                    }

                return ConsultationCategory(categoryId, name, subcategories, products)
            }

            override fun newArray(size: Int): Array<ConsultationCategory?> = arrayOfNulls(size)
        }
    }
}
