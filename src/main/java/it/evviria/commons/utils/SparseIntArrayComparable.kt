/*
 * Gives SparseIntArray value equality: two arrays are equal when they hold the same key-value
 * pairs.
 */
package it.evviria.commons.utils

import android.util.SparseIntArray

class SparseIntArrayComparable : SparseIntArray() {

    override fun equals(other: Any?): Boolean {
        if (other is SparseIntArray) {
            val size = size()
            if (size != other.size()) {
                return false
            }
            // SparseIntArray keeps its keys sorted, so comparing index by index is the same as
            // comparing key by key.
            for (i in 0 until size) {
                if (keyAt(i) != other.keyAt(i)) {
                    return false
                }
                if (valueAt(i) != other.valueAt(i)) {
                    return false
                }
            }
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        // Every instance returns the same class-based hash, so arrays that are equal always share
        // a hash.
        return javaClass.hashCode()
    }
}
