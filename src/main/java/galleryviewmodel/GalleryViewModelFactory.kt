/*
 * Lets ViewModelProvider build GalleryViewModel with the repository passed in; each create call
 * makes a new view model that shares that one repository.
 */
package galleryviewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import galleryrepo.GalleryRepository

class GalleryViewModelFactory(private val repository: GalleryRepository) :
    ViewModelProvider.NewInstanceFactory() {

    /**
     * modelClass is ignored, so a GalleryViewModel is always returned.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return GalleryViewModel(repository) as T
    }
}
