package unnamed

import androidx.lifecycle.LiveData

/**
 * A LiveData that holds null: what a switchMap returns for a null request, so no repository call
 * is made and observers get null.
 */
class AbsentLiveData<T> private constructor() : LiveData<T>() {
    init {
        postValue(null)
    }

    companion object {
        fun <T> create(): LiveData<T> {
            return AbsentLiveData()
        }
    }
}
