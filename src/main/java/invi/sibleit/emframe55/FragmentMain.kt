/*
 * Shows a list fed by the view model's allItems LiveData and opens the info screen when showInfo
 * emits an event not yet handled. The list's layout state is saved to a top-level variable on each
 * pause, and it is put back only when the activity-registered receiver gets a "RESTORE_STATE_MAIN"
 * broadcast. The receiver is registered in onCreate and unregistered in onDestroy, so it lives as
 * long as the fragment instance and not just its view.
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

var navBackFromInfo = false
/**
 * Kept at top level so the saved list state outlives this fragment instance; it stays null until
 * the first onPause.
 */
var mainRecyclerState: Parcelable?= null
open class FragmentMain : Fragment() {

    private val viewModel: ViewModelMain by viewModel()

    private  val receiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                val action = intent?.action
                // The null check skips the restore when no pause has saved anything yet.
                if (action == "RESTORE_STATE_MAIN" && mainRecyclerState != null) {
                    // requireView throws when the broadcast comes while no view exists, and the
                    // catch drops that case.
                    try {
                        val recyclerView = requireView().findViewById<RecyclerView>(R.id.itemsList)
                        val layoutManager = recyclerView.layoutManager
                        layoutManager?.onRestoreInstanceState(mainRecyclerState)
                    }catch (ex : Exception) {
                        //ignore
                    }
                }
            }
        }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registerReceiver call in onCreate on the same activity.
        requireActivity().unregisterReceiver(receiver)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val filter = IntentFilter().apply {
            addAction("RESTORE_STATE_MAIN")
        }
        requireActivity().registerReceiver(receiver, filter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupObservers()
        // The list is hidden and then shown again by a runnable posted 1 ms later on this thread's
        // looper, so it appears only after the current pass has finished.
        requireView().findViewById<RecyclerView>(R.id.itemsList).visibility = View.GONE
        Handler().postDelayed({
            requireView().findViewById<RecyclerView>(R.id.itemsList).visibility = View.VISIBLE}, 1L)
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_mods, container, false)
    }

    override fun onPause() {
        super.onPause()
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.itemsList)
        val layoutManager = recyclerView.layoutManager
        // Each pause overwrites the previous state; the result is null if no layout manager is
        // set.
        mainRecyclerState = layoutManager?.onSaveInstanceState()
    }

    private fun setupRecyclerView() {

        val adapter = AdapterMainList(viewModel)
        // This runs from onViewCreated, after onCreateView has returned the view, so view is set
        // here.
        view!!.findViewById<RecyclerView>(R.id.itemsList).adapter = adapter
        (view!!.findViewById<RecyclerView>(R.id.itemsList).itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // Observing with viewLifecycleOwner ties the observer to this view, so a recreated view
        // does not add a second live observer.
        viewModel.allItems.observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)
        })
    }

    private fun setupObservers() {
        viewModel.showInfo.observe(viewLifecycleOwner, Observer {
            // Navigates only on an unhandled event; a handled one is ignored.
            if(!it.hasBeenHandled){
                val bundle = Bundle().apply { putString("filename", it.content()) }
                findNavController().navigate(R.id.action_fragmentMain_to_fragmentInfo, bundle)
                // The "HIDE" broadcast is sent after navigation starts, and only on that same
                // unhandled-event path.
                requireActivity().sendBroadcast(Intent("HIDE"))
            }
        })
    }
}
