/*
 * Builds a contact note panel in code from a CommerceContactNote and a listener. It inflates its
 * layout, shows the note text in the user's language, and adds one tappable circular icon for each
 * option picked by the user's country. A tap on an icon calls listener.onOptionSelected with that
 * option. The close icon calls listener.onClose, or is hidden when showClose is false. The view
 * has only this code constructor, hence the suppressed lint check, so it cannot be inflated from
 * XML.
 */
package com.dallenia.ecommerce.order.ui.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.google.android.material.imageview.ShapeableImageView
import com.dallenia.ecommerce.order.data.models.CommerceContactNote

import app.image.ImageConfig
import app.image.ImageLoader
import app.image.ImageShape

import resources.R

import app.resources2.AppPrefs

@SuppressLint("ViewConstructor")
class ContactNoteView(
    context: Context,
    private val note: CommerceContactNote,
    private val listener: ContactNoteListener,
    private val showClose: Boolean = true
) : LinearLayout(context) {

    lateinit var imgClose: AppCompatImageView
    lateinit var txtNote: AppCompatTextView
    lateinit var txtPolicies: AppCompatTextView
    lateinit var lytOptionContainer: LinearLayout

    init {
        inflate(context, R.layout.layout_contact_note, this)
        bindViews()
    }

    fun bindViews() {
        txtNote = findViewById(R.id.txtNote)
        lytOptionContainer = findViewById(R.id.lytOptionContainer)
        imgClose = findViewById(R.id.img_close)
        txtPolicies = findViewById(R.id.txtPolicies)
        if (!showClose) {
            imgClose.visibility = View.GONE
        }
        // The language code is compared as returned. Both codes in each pair select the same text
        // field, and any other code, including null, falls back to English.
        val noteText = when (AppPrefs.getTickledUserLanguage(context)) {
            "id", "in" -> {
                note.noteText.id
            }
            "vi", "vn" -> {
                note.noteText.vi
            }
            "th" -> {
                note.noteText.th
            }
            "ms", "my" -> {
                note.noteText.ms
            }
            "ph", "fil" -> {
                note.noteText.ph
            }
            else -> {
                note.noteText.en
            }
        }
        txtNote.text = noteText

        // The country is lowercased before matching, so "ID" picks note.id; a null or unlisted
        // country uses note.default.
        val options = when(AppPrefs.getTickledUserCountry(context)?.lowercase()) {
            "id" -> note.id.options
            "th" -> note.th.options
            else -> note.default.options
        }
        // Option views are appended in list order; an empty list leaves the container as inflated.
        options.forEach { option ->
            val optionView = OptionView(context, option, listener::onOptionSelected)
            lytOptionContainer.addView(optionView)
        }
        imgClose.setOnClickListener {
            listener.onClose()
        }
        txtPolicies.setPrivacyPolicyText()
    }

    class OptionView(
        context: Context,
        private val option: CommerceContactNote.Option,
        private val onClick: (CommerceContactNote.Option) -> Unit
    ) : LinearLayout(context) {
        lateinit var img: ShapeableImageView

        init {
            inflate(context, R.layout.layout_circular_image, this)
            bindViews()
        }

        fun bindViews() {
            img = findViewById(R.id.img)
            // The icon URL goes through the image loader with a circular shape, drawn into img.
            val imageRequest = ImageConfig.Builder().setImageUrl(option.iconUrl)
                .setImageView(img)
                .setImageShape(ImageShape.CIRCULAR)
                .build()
            ImageLoader.loadImage(imageRequest)
            img.setOnClickListener {
                onClick(option)
            }
        }
    }

    interface ContactNoteListener {
        fun onOptionSelected(option: CommerceContactNote.Option)
        fun onClose()
    }
}
