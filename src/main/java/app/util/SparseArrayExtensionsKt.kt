/*
 * Adds isNotEmpty to SparseArray and SparseIntArray by comparing their size with zero.
 */
package app.util

import android.util.SparseArray
import android.util.SparseIntArray

fun SparseArray<*>.isNotEmpty() : Boolean {
    return this.size() != 0
}

fun SparseIntArray.isNotEmpty() : Boolean {
    return this.size() != 0
}
