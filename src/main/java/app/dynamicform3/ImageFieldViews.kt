/*
 * Shows image fields whose picked paths live in one shared observable map keyed by field key.
 * createImageFieldView inflates the view, resets the map and registers an ImageListObserver, so a
 * later put for the field's key re-renders thumbnails from its list. addImagePath appends a path
 * and re-puts the list to trigger that observer. Removal edits the list in place and updates the
 * views directly. The root's tag holds the whole map once images exist, or "" otherwise, and the
 * add icon hides once the row count reaches the field's maxCount.
 */
package app.dynamicform3

import dagger.hilt.android.internal.managers.FragmentComponentManager

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableMap
import app.resources3.DrawableIds
import app.resources3.IdRes
import app.resources3.LayoutRes
import app.resources3.StringRes
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView
import com.dallenia.dynamicform.data.models.FormFields

/**
 * Image Field View Layer.
 * Handles creating and managing the views for image input fields.
 */
object ImageFieldViews {

    /**
     * One map is shared by every image field. Lists are changed in place, so a tag that points at
     * the map sees every change.
     */
    val imagePaths: ObservableArrayMap<String, ArrayList<String>> = ObservableArrayMap()

    fun createImageFieldView(context: Context, field: FormFields): View {
        val binding = LayoutInflater.from(context).inflate(LayoutRes.layout_image_form_new, null)
        val tvTitle = binding.findViewById<AppCompatTextView>(IdRes.text)

        tvTitle?.text = field.label
        // Clearing here drops the paths of any image field created before this one.
        imagePaths.clear()
        val observer = ImageListObserver(field, binding)
        imagePaths.addOnMapChangedCallback(observer)
        // Ties the callback to the window: it is removed when the view detaches and added again
        // when it attaches.
        binding.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                imagePaths.addOnMapChangedCallback(observer)
            }

            override fun onViewDetachedFromWindow(v: View) {
                imagePaths.removeOnMapChangedCallback(observer)
            }
        })

        // The saved value is restored after 500 ms on a Handler bound to the calling thread's
        // looper, and that put reaches the observer, which renders the images. The tag points at
        // the map right away, before the restore runs.
        if (!field.value.isNullOrEmpty()) {
            val handler = Handler()
            handler.postDelayed({
                restoreImagePaths(field)
            }, 500)
            binding.tag = imagePaths
        } else {
            binding.tag = ""
        }

        return binding
    }

    private fun restoreImagePaths(field: FormFields) {
        // A comma-separated value is split without trimming each part. A single value becomes a
        // one-element list.
        if (field.value?.trim()?.contains(",") == true){
            val imgPathList = field.value?.trim()?.split(",")
            imagePaths.put(field.key, imgPathList as ArrayList<String>)
        } else {
            imagePaths.put(field.key, arrayListOf(field.value!!))
        }
    }

    /**
     * The list is put back even when it already exists, because ObservableArrayMap notifies on
     * every put, and that notification makes the observer re-render.
     */
    fun addImagePath(key: String, value: String) {
        val imageList = if (imagePaths.containsKey(key))
            imagePaths.get(key) else ArrayList()
        imageList?.add(value)
        imagePaths.put(key, imageList)
    }

    /**
     * Rebuilds the container from the list: it clears the container, then inflates one row per
     * path, with Glide using the placeholder for both loading and error. Nothing happens when the
     * activity is finishing or destroyed.
     */
    fun renderImages(binding: View, imagePathList: ArrayList<String>, key: String) {
        val activity = FragmentComponentManager.findActivity(binding.context) as Activity
        if (!activity.isFinishing && !activity.isDestroyed) {
            val imgContainer = binding.findViewById<LinearLayout>(IdRes.img_container)
            imgContainer.removeAllViews()
            for (imgpath in imagePathList) {
                val imgBinding = LayoutInflater.from(activity).inflate(LayoutRes.row_image_dynamic, null)
                val imgImage = imgBinding.findViewById<ShapeableImageView>(IdRes.img_image)
                val imgClose = imgBinding.findViewById<AppCompatImageView>(IdRes.img_close)

                Glide.with(activity)
                    .load(imgpath)
                    .apply(RequestOptions.centerCropTransform()
                        .error(DrawableIds.ic_placeholder_circle)
                        .placeholder(DrawableIds.ic_placeholder_circle)
                    )
                    .into(imgImage)
                imgContainer.addView(imgBinding)
                imgClose.setOnClickListener {
                    onRemoveClicked(binding, key, imgpath, imgContainer, imgBinding, it)
                }
                // Runs once per row, so after the loop the icon matches the final count. An empty
                // list leaves the icon unchanged.
                updateAddButtonVisibility(imgContainer, binding)
            }
        }
    }

    /**
     * Removes the path in place with no put, so the observer does not re-render. Only this row and
     * the add icon change.
     */
    private fun onRemoveClicked(binding: View, key: String, imgpath: String, imgContainer: LinearLayout, imgBinding: View, it: View) {
        removeImagePath(binding, key, imgpath)
        imgContainer.removeView(imgBinding)
        updateAddButtonVisibility(imgContainer, binding)
    }

    /**
     * ArrayList.remove drops only the first equal path. The tag becomes "" only when the key is
     * missing, not when its list becomes empty.
     */
    private fun removeImagePath(childView: View, key: String, imgPath: String) {
        if (imagePaths.containsKey(key)) {
            val imageList = imagePaths.get(key)
            imageList?.remove(imgPath)
            childView.tag = imagePaths
        } else {
            childView.tag = ""
        }
    }

    /**
     * Expects the binding's keyed tag to hold the FormFields. For example, with a maxCount of 3,
     * three rows hide the add icon, and removing one shows it again. If there is no maxCount, the
     * icon is left as it is.
     */
    private fun updateAddButtonVisibility(imgContainer: LinearLayout, binding: View) {
        val imagesField = binding.getTag(StringRes.pb_hashtags) as FormFields
        FormStepRenderer().resolveImageValidations(imagesField)?.maxCount?.let {

            if (imgContainer.childCount >= it.toInt()) {
                binding.findViewById<AppCompatImageView>(IdRes.img_add).visibility = View.GONE
            } else {
                binding.findViewById<AppCompatImageView>(IdRes.img_add).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Ignores changes for other keys and empty lists. Otherwise it re-renders every image for its
     * field and points the tag at the map.
     */
    internal class ImageListObserver(
        private val field: FormFields,
        private val childView: View
    ) : ObservableMap.OnMapChangedCallback<ObservableMap<String, ArrayList<String>>, String, ArrayList<String>>() {
        override fun onMapChanged(sender: ObservableMap<String, ArrayList<String>>?, key: String?) {
            val imgList: ArrayList<String>? = imagePaths.get(key)

            imgList?.let {
                if (imgList.isNotEmpty() && field.key == key) {
                    renderImages(childView, imgList, key!!)
                    childView.tag = imagePaths
                }
            }
        }
    }
}
