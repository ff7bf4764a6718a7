/*
 * RecyclerView adapter for the selected list, built like AdapterMainList but using
 * SelectedItemBinding and ViewModelSelected. Each row binds the view model and its Item. Its
 * checkbox is always set to checked, and a tap passes the view and the item to vmModel.setFav. New
 * data replaces the whole list through submitList.
 */
package invi.sibleit.emframe55

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import invi.sibleit.emframe55.databinding.SelectedItemBinding

class AdapterSelectedList(private val vmModel: ViewModelSelected) : RecyclerView.Adapter<AdapterSelectedList.ModViewHolder>() {

    private val items = ArrayList<Item>()

    /**
     * The listener is replaced on each bind, so a recycled row forwards its current item.
     */
    private fun handleClick(binding: SelectedItemBinding?, item: Item) {
        if (binding != null) {
            binding.postbox?.setOnClickListener {
                vmModel.setFav(it, item)
            }
        }
    }

    override fun onBindViewHolder(holder: ModViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Replaces the entire contents and redraws all rows, with no diff between the old and new
     * lists.
     */
    fun submitList(newList: List<Item>) {
        items.clear()
        items.addAll(newList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = SelectedItemBinding.inflate(inflater, parent, false)
        return ModViewHolder(binding.root)
    }

    inner class ModViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: Item) {
            // Reuses the binding attached to the inflated root, or creates one if there is none.
            val binding = DataBindingUtil.bind<SelectedItemBinding>(itemView)
            binding?.viewmodel = vmModel
            binding?.mod = item
            // Every row is shown checked whatever the item's own fields hold.
            binding?.postbox?.isChecked = true
            handleClick(binding, item)
        }
    }
}
