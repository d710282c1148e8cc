/*
 * Shows Task rows in a recycler list, built from a task list placed in the fragment arguments by
 * newInstance. onViewCreated reads that list, stores it in tasks, renders the rows and then calls
 * beginRefresh. A row is added only when a listener was set before onViewCreated runs, and a
 * native ad row follows when the network is available.
 */
package com.velvovan.rewards.ui

import android.os.Bundle
import android.view.View
import app.article.base.RecyclerRow
import app.recycler.BaseRecyclerFragment
import app.rewards2.TaskItemViewModel
import app.ui.NetworkUtils
import app.ui.binding2.ViewModelBinder
import com.bumptech.glide.Glide
import com.velvovan.rewards.data.dtos.Task
import ads.NativeAdInserter

class TaskListFragment : BaseRecyclerFragment(), View.OnClickListener, ViewModelBinder {

    var tasks: ArrayList<Task> = arrayListOf()
    var listener: OnTaskClickListener? = null

    companion object {
        const val PAGE_KEY = "task_list"
        /**
         * The list is stored as a parcelable ArrayList under PAGE_KEY, so it survives fragment
         * recreation.
         */
        fun newInstance(model: ArrayList<Task>): TaskListFragment {
            val b = Bundle()
            b.putParcelableArrayList(PAGE_KEY, model)
            val frag = TaskListFragment()
            frag.arguments = b
            return frag
        }
    }

    override fun fetchData() {

    }

    override fun onClick(view: View) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or a missing key give an empty list, so no task rows appear.
        val data = arguments?.getParcelableArrayList<Task>(PAGE_KEY) ?: arrayListOf()
        tasks = data
        renderTasks(data)
        beginRefresh()
    }

    fun renderTasks(taskModels: ArrayList<Task>) {
        retry()
        for (i in 0 until taskModels.size) {
            // With no listener, the loop adds nothing, because each row needs the listener.
            listener?.let {
                addViewHolder(TaskItemViewModel(tasks[i], it, Glide.with(this)))
            }
        }
        // The ad is inserted into the same list that holds the task rows.
        if (NetworkUtils.isNetworkAvailable(context))
            NativeAdInserter.addPointsNativeAd(baseRecyclerViewModel.list, this)
    }

    /**
     * Each row passed here is appended to baseRecyclerViewModel.
     */
    override fun bindViewModel(viewModel: RecyclerRow) {
        baseRecyclerViewModel.addItem(viewModel)
    }

    /**
     * Must be called before onViewCreated, since rows are built only once, there.
     */
    fun setTaskClickListener(listener: OnTaskClickListener) {
        this.listener = listener
    }

    interface OnTaskClickListener {
        fun onTaskClick(task: Task)
    }
}
