/*
 * Parcels a subcategory that can nest further subcategories and products, forming a tree that
 * writeToParcel walks depth-first and CREATOR rebuilds in the same order. Its wire layout matches
 * ConsultationCategory: id, name, then for each list a presence flag, a size and the elements
 * written inline. It also sorts and prints by name.
 */
package it.evviria.data.view_utils.customs.consultation

import android.os.Parcel
import android.os.Parcelable

data class ConsultationSubcategory(
    val id: Long,
    val name: String,
    var subcategories: List<ConsultationSubcategory>? = null,
    var products: List<ConsultationProduct>? = null
) : Parcelable, Comparable<ConsultationSubcategory> {

    /**
     * Returns only the name, so anything that renders the object as text shows just that.
     */
    override fun toString(): String = name

    /**
     * Compares names only, so two subcategories with different ids but equal names compare as 0,
     * while data-class equals still tells them apart.
     */
    override fun compareTo(other: ConsultationSubcategory): Int = name.compareTo(other.name)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        if (subcategories == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(subcategories!!.size)
            // Each child writes its whole subtree inline before the next sibling, so nesting depth
            // sets the recursion depth on both sides.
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
        val CREATOR: Parcelable.Creator<ConsultationSubcategory> = object : Parcelable.Creator<ConsultationSubcategory> {

            override fun createFromParcel(src: Parcel): ConsultationSubcategory {
                val id = src.readLong()
                val name = src.readString()!!

                val subcategories: List<ConsultationSubcategory>? =
                    if (0 == src.readInt()) {
                        null
                    } else {
                        val size = src.readInt()
                        val subcategories1 = ArrayList<ConsultationSubcategory>(size)
                        for (i in 0 until size) {
                            // The recursion mirrors the writes: a child's whole subtree is
                            // consumed before its next sibling is read.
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

                return ConsultationSubcategory(id, name, subcategories, products)
            }

            override fun newArray(size: Int): Array<ConsultationSubcategory?> = arrayOfNulls(size)
        }
    }
}
