/*
 * Holds the state of the details screen for one item, which the layout observes through LiveData.
 * loadItem must run first. It looks the item up in Repository and publishes the item, whether its
 * file is downloaded, and whether it is stored. setSelected and donwItem write through the
 * repository inside viewModelScope and then read the mark or the download state back, so the
 * screen shows what was stored. toGame needs the file already in the external files folder.
 */
package invi.sibleit.emframe55

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.launch

class ViewModelInfo(private val repository: Repository) : ViewModel() {
    val itemk = MutableLiveData<Item>()
    val whatSelectedHow = MutableLiveData<Boolean>()

    // The item's file is in the external files folder: the download button gives way to the open one
    val stateLoadingIt = MutableLiveData<Boolean>()
    val isLodaingON = MutableLiveData<Boolean>()
    val permissionRequest = MutableLiveData<SingleLiveEvent<Unit>>()

    fun loadItem(filename: String?, context: Context) {
        // A null filename is searched for as an empty string.
        val item = repository.findItem(filename.orEmpty())
        itemk.value = item
        stateLoadingIt.value = repository.isDownloaded(item?.fileName, context)
        viewModelScope.launch { whatSelectedHow.value = repository.isStored(item) }
    }

    fun setSelected(view: View) {
        // Clicks before loadItem has set an item are ignored.
        val item = itemk.value ?: return
        val checked = (view as CheckBox).isChecked
        viewModelScope.launch {
            repository.selectedFavorites(checked, item)
            whatSelectedHow.value = repository.isStored(item)
        }
    }

    fun donwItem(view: View) {
        val context = view.context
        val granted = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        // If either storage permission is missing, only a one-shot request event is posted and
        // nothing is downloaded.
        if (!granted) {
            permissionRequest.value = SingleLiveEvent(Unit)
            return
        }
        val filename = itemk.value?.fileName
        // isLodaingON stays true while download runs. The download state is read again only after
        // download returns.
        isLodaingON.value = true
        viewModelScope.launch {
            repository.download(filename, context)
            isLodaingON.value = false
            stateLoadingIt.value = repository.isDownloaded(filename, context)
        }
    }

    // Opens the downloaded file in another app, through ItemsFileProvider
    fun toGame(view: View) {
        val context = view.context
        val file = File(context.getExternalFilesDir(null), itemk.value?.fileName.orEmpty())
        // The authority string must match the one the FileProvider is registered under, or
        // getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(context, "invi.sibleit.emframe55.fileprovider", file)
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, context.contentResolver.getType(uri))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }
}
