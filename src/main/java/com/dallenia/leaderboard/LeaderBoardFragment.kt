/*
 * Each tab fetches its board on the io scheduler and handles the reply on the main thread.
 * showBoard gives the user's own entry, the first three entries and the update text to the host
 * activity, and puts the rest into rows for rowAdapter. The Disposable in request is replaced on
 * each load and disposed in onDestroyView, so an answer that arrives late does not reach a
 * destroyed view.
 */
package com.dallenia.leaderboard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.crashlytics.Logger
import app.leaderboard.binding.LeaderboardItemBinding
import app.navigation.CommunityLauncher
import app.network.RetrofitFactory
import app.sharing.BaseFragment
import com.dallenia.data.TargetMetaData
import com.dallenia.leaderboard.models.LeaderBoardResponse
import com.dallenia.leaderboard.models.Leaderboard
import com.dallenia.utils.network.Response
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import leaderboardres.LayoutIds

/**
 * One tab of [LeaderBoardActivity]: loads its board ("week", "month" or "lifetime"), hands the
 * user's own entry, the top three and the last-updated text to the activity, and lists the
 * entries after the top three.
 */
class LeaderBoardFragment : BaseFragment(), LeaderBoardActivity.UserClickListener {

    /**
     * rows is the adapter's backing list. It is only changed in showBoard, which runs on the main
     * thread.
     */
    private val rows = ArrayList<Leaderboard>()
    private val rowAdapter = RowAdapter()
    private var request: Disposable? = null

    /**
     * Without the argument, the tab loads the weekly board.
     */
    private val type: String
        get() = arguments?.getString(KEY_TYPE) ?: "week"

    /**
     * A plain RecyclerView is built in code. A recreated view reuses the same rowAdapter and rows,
     * because they belong to the fragment instance rather than the view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = rowAdapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every new view triggers a fresh load, for example when the user returns to a tab whose
        // view was destroyed.
        onContextReady(requireContext())
    }

    override fun onDestroyView() {
        // The pending request is disposed before the view is torn down.
        request?.dispose()
        super.onDestroyView()
    }

    /**
     * Loads this tab's board.
     */
    override fun onContextReady(context: Context) {
        // Disposing the previous request first keeps two overlapping answers from both rewriting
        // rows.
        request?.dispose()
        // Errors are only logged, so a failed load leaves the rows and the activity's header as
        // they were.
        request = RetrofitFactory.getRetrofit().create(LeaderBoardEndPoint::class.java)
            .fetchLeaderBoard(type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ showBoard(it) }, { Logger.error(TAG, "Failed to fetch the leaderboard", it) })
    }

    private fun showBoard(result: Response<LeaderBoardResponse>) {
        // When consumeCallback() returns true, the result is dropped and nothing is updated.
        if (consumeCallback()) return
        val board = result.response
        (activity as? LeaderBoardActivity)?.apply {
            // A null last_updated is passed as "".
            setLastUpdated(board.my_user.last_updated_at_message, board.my_user.last_updated ?: "")
            updateRankedUser(type, board.my_user)
            // take returns fewer items for a short list. For example, with two entries the
            // top-three area gets two, and rows below end up empty.
            updateTopThree(type, board.leaderboards.take(3))
        }
        // Clearing before adding replaces the list rather than appending to it. For example, ten
        // entries leave seven rows, ranks four to ten.
        rows.clear()
        rows.addAll(board.leaderboards.drop(3))
        rowAdapter.notifyDataSetChanged()
    }

    /**
     * Opens the tapped user's profile.
     */
    override fun onUserClicked(context: Context, userID: String) {
        // A non-numeric id opens nothing.
        val id = userID.toIntOrNull() ?: return
        CommunityLauncher.openUserProfileById(context, TargetMetaData(targetId = id), false)
    }

    private inner class RowAdapter : RecyclerView.Adapter<RowHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
            RowHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), LayoutIds.row_layout_leaderboard, parent, false))

        override fun getItemCount(): Int = rows.size

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            // A new Competitor is built for each bind. The rank text set right after replaces
            // whatever the binding put in primaryText.
            holder.binding.setItem(Competitor(rows[position]))
            holder.binding.primaryText.text = rows[position].rank
            // The binding is applied now rather than on the next frame, so a recycled row does not
            // briefly show the previous entry.
            holder.binding.executePendingBindings()
        }
    }

    private class RowHolder(val binding: LeaderboardItemBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val TAG = "LeaderBoardFragment"
        private const val KEY_TYPE = "leaderboard_type"

        /**
         * The type is kept in the arguments so the tab keeps its board after recreation.
         */
        fun newInstance(type: String) = LeaderBoardFragment().apply {
            arguments = Bundle().apply { putString(KEY_TYPE, type) }
        }
    }
}
