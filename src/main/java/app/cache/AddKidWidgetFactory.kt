/*
 * Builds the fixed "add kid" promotional widget from localized strings and drawable resource ids.
 * It also offers a type-based entry point that currently yields that same widget for every type.
 */
package app.cache

import android.content.Context
import app.resources12.DrawableIds
import app.resources12.StringRes2
import com.dallenia.community.data.dtos.TAPWidget

class AddKidWidgetFactory {

    companion object {

        /**
         * Resolves the three string resources through the given context on each call, so the text
         * follows that context's current locale.
         */
        fun create(context: Context): TAPWidget {
            // The empty string is passed by position and must stay between buttonTitle and imgDrawable.
            return TAPWidget(
                title = context.getString(StringRes2.community_add_kid_widget_title),
                subTitle = context.getString(StringRes2.community_add_kid_widget_subtitle),
                buttonTitle = context.getString(StringRes2.community_add_kid_widget_btn_add_now),
                "",
                imgDrawable = DrawableIds.ic_baby_widget,
                widgetBackGround = DrawableIds.ic_bg_widget,
                resPlaceHolder = DrawableIds.badge
            )
        }

        fun createForType(type: Int, context: Context): TAPWidget {
            // Type 1 and every other value take the same path, so the type never changes the
            // result.
            return when(type) {
                1 -> {
                    create(context)
                }

                else -> {
                    create(context)
                }
            }
        }
    }
}
