package invi.sibleit.emframe55

class SingleLiveEvent<T : Any?>(
    private val data: T
) {

    /**
     * Becomes true after the first content call and is never reset.
     */
    var hasBeenHandled = false

    // Hands out the data only on the first call, null afterwards
    fun content(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            data
        }
    }
}
