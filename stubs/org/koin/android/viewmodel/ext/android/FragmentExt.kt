// Stand-in for koin-android-viewmodel 2.x, whose served build takes only pre-AndroidX types: hands
// a fragment's by viewModel() on to the served koin-androidx-viewmodel 2.2.2.
package org.koin.android.viewmodel.ext.android

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel as androidxViewModel

/**
 * Takes no qualifier or parameters, unlike the library's.
 */
inline fun <reified T : ViewModel> Fragment.viewModel(): Lazy<T> = androidxViewModel()
