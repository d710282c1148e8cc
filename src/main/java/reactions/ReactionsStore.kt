/*
 * Keeps process-wide reaction state in its companion: a list of loaded reactions plus key-to-name
 * and key-to-drawable maps. loadReactionImages parses the reaction list from remote config and
 * starts one image load per entry. Each finished load appends a reaction and fills both maps, and
 * each cleared load undoes its own entries. createReactionsView reads the shared list, so it
 * returns a touch listener only after at least one image has loaded, and null before that.
 */
package reactions

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.fenrero.dtos.TapReactions
import app.network.MoshiFactory

class ReactionsStore {

    fun createReactionsView(
        context: Context,
        onReactionSelectedListener: OnReactionSelectedListener,
    ): ReactionTouchListener? {
        // The local holds the same shared list, and setReactions stores that reference in the
        // builder.
        val currentReactions = reactions
        if (currentReactions.isNotEmpty()) {
            return ReactionTouchListener(
                context, onReactionSelectedListener,
                ReactionsBuilder(context).setReactions(currentReactions).build()
            )
        }
        return null
    }

    companion object ReactionsCompanion {
        val reactions = ArrayList<Reaction>()
        val reactionNames: HashMap<String, String> = HashMap()
        val reactionDrawables = HashMap<String, Drawable>()

        // Reads the reaction list from remote config and caches each reaction once its image is loaded
        fun loadReactionImages(requestManager: RequestManager) {
            val moshi = MoshiFactory.getMoshi()
            val reactionsJson: String = FirebaseRemoteConfig
                .getInstance().getString("emoji_reactions")

            // A blank string, a parse failure or a null result all become an empty list, which
            // leaves the existing reactions in place.
            val reactionsList: List<TapReactions> =
                if (reactionsJson.isEmpty().or(reactionsJson.isBlank())) emptyList()
                else runCatching {
                    val type =
                        Types.newParameterizedType(List::class.java, TapReactions::class.java)
                    val adapter: JsonAdapter<List<TapReactions>> =
                        moshi.adapter<List<TapReactions>>(type)
                    adapter.fromJson(reactionsJson)
                }.getOrNull() ?: emptyList()
            if (reactionsList.isNotEmpty()) {
                // The list is cleared only once a non-empty list has been parsed. The name map is
                // never cleared, only overwritten per key; a drawable is dropped when its image is cleared.
                reactions.clear()
                // Loads run asynchronously, so reactions enter the list in completion order, not
                // JSON order.
                reactionsList.map { reaction ->

                    requestManager
                        .asDrawable()
                        .load(reaction.reactionImage)
                        .into(object : CustomTarget<Drawable>() {
                            // Each target remembers what it added, so a clear removes exactly its
                            // own reaction and drawable.
                            private var cachedReaction: Reaction? = null
                            private var cachedDrawable: Drawable? = null

                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable>?,
                            ) {
                                // Requires reactionName and reactionKey to be non-null; the same
                                // values key both maps.
                                reactions.add(
                                    Reaction(
                                        resource, reaction.reactionName!!,
                                        reaction.reactionKey!!
                                    ).also { cachedReaction = it }
                                )
                                reactionNames[reaction.reactionKey] = reaction.reactionName
                                reactionDrawables[reaction.reactionKey] = resource
                                cachedDrawable = resource
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                                cachedReaction?.let { reactions.remove(it) }
                                cachedReaction = null
                                val key = reaction.reactionKey
                                // The identity check skips removal when a later load for the same
                                // key has replaced the drawable; e.g. targets A and B both load
                                // key k, B overwrites the map entry, and clearing A leaves B's
                                // drawable in place.
                                if (key != null && cachedDrawable != null &&
                                    reactionDrawables[key] === cachedDrawable
                                ) {
                                    reactionDrawables.remove(key)
                                }
                                cachedDrawable = null
                            }
                        })
                }
            }
        }


    }
}
