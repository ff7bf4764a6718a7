// Stand-in for koin-android-viewmodel 2.x, whose served build takes only pre-AndroidX types: hands
// viewModel {} in a module on to the served koin-androidx-viewmodel 2.2.2.
package org.koin.android.viewmodel.dsl

import androidx.lifecycle.ViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.androidx.viewmodel.dsl.viewModel as androidxViewModel

/**
 * Takes no qualifier, unlike the library's viewModel.
 */
inline fun <reified T : ViewModel> Module.viewModel(noinline definition: Definition<T>): BeanDefinition<T> =
    androidxViewModel(definition = definition)
