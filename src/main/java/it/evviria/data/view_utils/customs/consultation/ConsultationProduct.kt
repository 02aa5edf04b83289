/*
 * Parcels a named product with an optional list of ConsultationItem elements and orders products
 * by name. Unlike the category types, it passes elements through writeParcelable and
 * readParcelable, which record and resolve each element's class.
 */
package it.evviria.data.view_utils.customs.consultation

import android.os.Parcel
import android.os.Parcelable

class ConsultationProduct(val name: String, var elements: List<ConsultationItem>? = null) :
    Parcelable, Comparable<ConsultationProduct> {

    /**
     * Plain String comparison, so ordering is case-sensitive: "Zeta" sorts before "alpha".
     */
    override fun compareTo(other: ConsultationProduct): Int = name.compareTo(other.name)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        if (elements == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(elements!!.size)
            elements!!.forEach { dest.writeParcelable(it, flags) }
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ConsultationProduct> {

            override fun createFromParcel(src: Parcel): ConsultationProduct {
                val name = src.readString()!!
                val elements: MutableList<ConsultationItem>? =
                    if (0 == src.readInt()) {
                        null
                    } else {
                        // Builds the list to the size read first and resolves element classes with
                        // this class's loader; a null element throws.
                        MutableList(src.readInt()) {
                            src.readParcelable(ConsultationProduct::class.java.classLoader)!!
                        }
                    }
                return ConsultationProduct(name, elements)
            }

            override fun newArray(size: Int): Array<ConsultationProduct?> = arrayOfNulls(size)
        }
    }
}
