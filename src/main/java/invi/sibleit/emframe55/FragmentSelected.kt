/*
 * Shows the selected items from the view model's selItems LiveData and opens the info screen when
 * showLook emits an event not yet handled. It follows the same save and restore scheme for list
 * position as the main list, using its own top-level variable and its own "RESTORE_STATE_SELECTED"
 * action. A restore happens only when that broadcast arrives and a state has been saved. Here the
 * observers are attached before the adapter, and the inflated view is passed into the list setup.
 */
package invi.sibleit.emframe55

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Top-level, so the saved state outlives this fragment instance; it is null until onPause first
 * runs.
 */
var selectedRecyclerState: Parcelable? = null
class FragmentSelected : Fragment() {
    private val viewModel: ViewModelSelected by viewModel()

    private  val receiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                val action = intent?.action
                // The restore is skipped when no state has been saved yet.
                if (action == "RESTORE_STATE_SELECTED" && selectedRecyclerState != null ) {
                    // The catch covers a broadcast that arrives while the fragment has no view,
                    // where requireView throws.
                    try {
                        val recyclerView = requireView().findViewById<RecyclerView>(R.id.selectedList)
                        val layoutManager = recyclerView.layoutManager
                        layoutManager?.onRestoreInstanceState(selectedRecyclerState)
                    }catch (ex : Exception) {
                        //ignore
                    }
                }
            }
        }


    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration made in onCreate on the same activity.
        requireActivity().unregisterReceiver(receiver)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val filter = IntentFilter().apply {
            addAction("RESTORE_STATE_SELECTED")
        }
        // The receiver is registered on the activity, so it hears the broadcast only between
        // onCreate and onDestroy.
        requireActivity().registerReceiver(receiver, filter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_selected, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        setupRecyclerView(view)
        // The list starts as GONE and becomes VISIBLE from a runnable posted with a 1 ms delay,
        // after the current main-thread pass ends.
        requireView().findViewById<RecyclerView>(R.id.selectedList).visibility = View.GONE
        Handler().postDelayed({
            requireView().findViewById<RecyclerView>(R.id.selectedList).visibility = View.VISIBLE}, 1L)
    }

    override fun onPause() {
        super.onPause()
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.selectedList)
        val layoutManager = recyclerView.layoutManager
        // Runs on every pause and replaces the earlier state.
        selectedRecyclerState= layoutManager?.onSaveInstanceState()
    }

    private fun setupRecyclerView(view: View) {

        val adapter = AdapterSelectedList(viewModel)
        // Uses the view passed in from onViewCreated rather than the fragment's view property.
        val selectedItems = view.findViewById<RecyclerView>(R.id.selectedList)
        selectedItems.adapter = adapter
        (selectedItems.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // each recreated view adds just one.
        viewModel.selItems.observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)
        })
    }

    private fun setupObservers() {
        viewModel.showLook.observe(viewLifecycleOwner, Observer {
            // Only an unhandled event leads to the info screen, carrying the content as "filename".
            if(!it.hasBeenHandled){
                val bundle = Bundle().apply { putString("filename", it.content()) }
                findNavController().navigate(R.id.action_fragmentSelected_to_fragmentInfo, bundle)
                // Sent right after navigation, only when the event was unhandled.
                requireActivity().sendBroadcast(Intent("HIDE"))
            }
        })
    }
}
