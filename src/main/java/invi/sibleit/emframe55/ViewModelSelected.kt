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

class ViewModelSelected(app: Application, private val repository: Repository) : AndroidViewModel(app) {

    /**
     * The stored items; each new list is followed by RESTORE_STATE_SELECTED.
     */
    val selItems = MediatorLiveData<List<Item>>().apply {
        // The stored list is taken as it comes, with no reload.
        addSource(repository.storedItems()) {
            value = it
            // Sent right after the value, on every change of the stored list.
            getApplication<Application>().sendBroadcast(Intent("RESTORE_STATE_SELECTED"))
        }
    }

    val showLook = MutableLiveData<SingleLiveEvent<String>>()

    // Row click of SelectedItemBinding
    fun openInfo(item: Item) {
        showLook.value = SingleLiveEvent(item.fileName)
    }

    // Unchecking removes the mark, and with it the row
    fun setFav(view: View, item: Item) {
        // This is only bound to a CheckBox; any other view throws ClassCastException.
        val checked = (view as CheckBox).isChecked
        viewModelScope.launch { repository.selectedFavorites(checked, item) }
    }
}
