/*
 * RecyclerView adapter for the full item list. Each row is a data-bound ItemBinding that holds
 * ViewModelMain and its Item. The row's checkbox shows item.isSelected, and a tap on it passes the
 * clicked view and the item to vmModel.setSelected. New data replaces the whole list through
 * submitList.
 */
package invi.sibleit.emframe55

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import invi.sibleit.emframe55.databinding.ItemBinding

class AdapterMainList(private val vmModel: ViewModelMain) :
    RecyclerView.Adapter<AdapterMainList.ModViewHolder>() {


    private val items = ArrayList<Item>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ModViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * The listener is set again on every bind, so a recycled row reports the item it now shows,
     * not an earlier one.
     */
    private fun handleClick(binding: ItemBinding?, item: Item) {
        if (binding != null) {
            binding.postbox?.setOnClickListener {
                vmModel.setSelected(it, item)
            }
        }

    }

    /**
     * Copies the given list into the adapter's own list and redraws every row. No diff is made, so
     * each call rebinds all visible rows.
     */
    fun submitList(newList: List<Item>) {
        items.clear()
        items.addAll(newList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemBinding.inflate(inflater, parent, false)
        return ModViewHolder(binding.root)
    }

    inner class ModViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: Item) {
            // Returns the binding already attached to the view inflated in onCreateViewHolder, or
            // creates one if there is none.
            val binding = DataBindingUtil.bind<ItemBinding>(itemView)
            binding?.vmu = vmModel
            binding?.mod = item
            // Setting this on every bind keeps a recycled row from showing the check state of its
            // previous item.
            binding?.postbox?.isChecked = item.isSelected
            handleClick(binding, item)
        }

    }
}
