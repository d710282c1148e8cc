package com.dallenia.leaderboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.leaderboard.binding.LeaderboardFooterBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import leaderboardres.LayoutIds

/**
 * The leaderboard's info sheet: the "message" argument as its title and "time_stamp" (when the
 * board was last updated) below it.
 */
class LeaderBoardInfoBottomSheet : BottomSheetDialogFragment() {

    companion object {
        fun newInstance() = LeaderBoardInfoBottomSheet()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: LeaderboardFooterBinding =
            DataBindingUtil.inflate(inflater, LayoutIds.leaderboard_bottomsheet, container, false)
        binding.titleText.text = arguments?.getString("message")
        binding.subtitleText.text = arguments?.getString("time_stamp")
        return binding.root
    }
}
