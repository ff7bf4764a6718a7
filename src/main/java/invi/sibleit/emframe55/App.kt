/*
 * Starts Koin when the app process starts and declares its graph: one Room database, one
 * ItemsProvider and one Repository shared app-wide, plus three view models created per owner.
 */
package invi.sibleit.emframe55

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module
import androidx.room.Room

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@App)
            modules(appModule)
        }
    }

    private val appModule = module {
        single {
            // Without migrations, a schema version change drops and recreates the tables,
            // discarding stored items.
            Room
                .databaseBuilder(androidContext(), Database::class.java, "databasebasedata")
                .fallbackToDestructiveMigration()
                .build()
        }
        single {
            ItemsProvider(androidContext())
        }
        single {
            // Both arguments are resolved from this module by their parameter types.
            Repository(get(), get())
        }
        viewModel {
            ViewModelSelected(this@App, get())
        }
        viewModel {
            ViewModelMain(this@App, get())
        }
        viewModel {
            ViewModelInfo(get())
        }
    }
}
