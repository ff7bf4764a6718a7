package invi.sibleit.emframe55

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ViewModelMain(app: Application, private val repository: Repository) : AndroidViewModel(app) {

    /**
     * Every item with its stored mark, loaded again whenever the stored marks change; each new list
     * is followed by RESTORE_STATE_MAIN, so the list gets its scroll position back.
     */
    val allItems = MediatorLiveData<List<Item>>().apply {
        // The source's value is ignored: any change to the stored marks reloads the full list.
        addSource(repository.storedItems()) {
            viewModelScope.launch {
                value = repository.allItems()
                // Sent only after the new list is set, one broadcast per reload.
                getApplication<Application>().sendBroadcast(Intent("RESTORE_STATE_MAIN"))
            }
        }
    }

    val showInfo = MutableLiveData<SingleLiveEvent<String>>()

    // Row click of ItemBinding
    fun openInfo(item: Item) {
        showInfo.value = SingleLiveEvent(item.fileName)
    }

    fun setSelected(view: View, item: Item) {
        val checked = (view as CheckBox).isChecked
        // No read-back: the change to storedItems reloads allItems, and with it the boxes.
        viewModelScope.launch { repository.selectedFavorites(checked, item) }
    }
}
