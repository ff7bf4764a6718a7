/*
 * Shows the item chosen by the filename argument through ViewModelInfo, bound into the layout. The
 * view model can raise a one-shot permission request. The fragment then asks for storage access
 * and, once every permission is granted, has the view model download into the dwnload view. The
 * back control broadcasts SHOW and then navigates to one of two destinations.
 */
package invi.sibleit.emframe55

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import invi.sibleit.emframe55.databinding.FragmentInfoBinding
import org.koin.android.viewmodel.ext.android.viewModel

class FragmentInfo : Fragment() {

    private val viewModel: ViewModelInfo by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding: FragmentInfoBinding =
            FragmentInfoBinding.inflate(inflater, container, false)
        binding.vrum = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws if the fragment was opened without arguments. A missing filename
        // passes null to loadItem.
        val fname = requireArguments().getString("filename")
        viewModel.loadItem(fname, requireContext())

        // The observers use viewLifecycleOwner, so they are registered here, after the view
        // exists.
        setupObservers()
        setButton(view)
    }

    private fun setButton(view: View) {
        view.findViewById<RelativeLayout>(R.id.backMastah)
            .setOnClickListener {
                requireActivity().sendBroadcast(Intent("SHOW"))
                // Any value of below other than "mainFragment" leads to the selected fragment.
                if (below == "mainFragment") {
                    findNavController().navigate(R.id.action_global_mainFragment_animated)
                } else {
                    findNavController().navigate(R.id.action_global_selectedFragment_animated)
                }
            }
    }

    private fun askPermissions() {
        // Below API 23 nothing is requested and no result callback arrives, so donwItem is not
        // reached from here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(
                arrayOf<String>(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                1234
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Download only when every requested permission was granted
        for (i in grantResults) {
            // An empty grantResults array skips the loop, so the download still starts.
            if (i != PackageManager.PERMISSION_GRANTED) {
                return
            }
        }
        viewModel
            .donwItem(requireView().findViewById(R.id.dwnload))
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun setupObservers() {
        viewModel.permissionRequest
            .observe(viewLifecycleOwner, Observer {
                // Acts only on an unhandled event; content() is called before the request is made.
                if (!it.hasBeenHandled) {
                    it.content()
                    askPermissions()
                }
            })
    }
}
