/*
 * Tells DiffUtil how two Item lists differ, using fileName as each item's identity.
 */
package invi.sibleit.emframe55

import androidx.recyclerview.widget.DiffUtil

class UtilDiffItems(

    private val oldList: List<Item>,
    private val newList: List<Item>

) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].fileName == newList[newItemPosition].fileName

    }

    override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        val oldItem = oldList[oldPosition]
        val newItem = newList[newPosition]
        // Contents are judged by fileName alone, the same test as areItemsTheSame, so items with
        // equal fileName count as unchanged even if other fields differ.
        return oldItem.fileName == newItem.fileName
    }

}
