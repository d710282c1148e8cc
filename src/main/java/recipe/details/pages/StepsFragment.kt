/*
 * Lists a recipe's steps on a recycler page, built the same way as the ingredients page.
 * newInstance stores the list under "steps", onAttach copies it and also keeps the context, and
 * fetchData adds one StepViewModel for each step. The network check uses the context saved in
 * onAttach, so fetchData depends on attachment having happened first.
 */
package recipe.details.pages

import android.content.Context
import android.os.Bundle
import android.view.View

import com.bumptech.glide.Glide
import com.dallenia.recipe.data.Step
import com.dallenia.recipe.ui.RecipeDetailsFragment
import app.emptystate.ListEmptyStateViewModel
import app.recycler.BaseRecyclerFragment
import app.resources15.DrawableIds
import resources.StringIds
import app.resources15.ViewIds
import app.ui.NetworkUtils
import app.recipe.viewmodel.StepViewModel

class StepsFragment : BaseRecyclerFragment() {

    private var attachedContext: Context? = null

    private var steps: ArrayList<Step>? = ArrayList()

    companion object {
        fun newInstance(stepsArray: ArrayList<Step>?) =
            StepsFragment().apply {
                val bundle = Bundle()
                bundle.putParcelableArrayList("steps", stepsArray)
                arguments = bundle
            }
    }

    override fun fetchData() {
        resetState()
        // When offline, the empty state is shown before loading starts and none of the held steps
        // are added.
        if (!NetworkUtils.isNetworkConnected(attachedContext)) {
            onLoadEmpty()
            return
        }
        onLoadStarted()

        val steps = steps
        if (steps != null) {
            addSteps(steps)
            onLoadFinished()
        } else {
            setHasMoreData(false)
            onLoadFinished()
        }
    }

    private fun addSteps(steps: ArrayList<Step>) {
        if (steps.isNotEmpty()) {
            steps.forEach { step ->
                addViewHolder(StepViewModel(step, Glide.with(this)))
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context
        arguments?.let {
            // A missing list becomes an empty one, which fetchData turns into no rows.
            steps = it.getParcelableArrayList("steps") ?: ArrayList()
        }
    }

    override fun onClick(view: View) {
        val id = view.id
        when (id) {
            ViewIds.btn_retry -> {
                // Retry reloads the whole recipe through the parent, which must be a
                // RecipeDetailsFragment, and only when rows are already present.
                if(!isListEmpty()){
                    var fragment = parentFragment as RecipeDetailsFragment
                    fragment.reloadRecipe()
                }
            }
        }
    }

    override fun createNoResultsInfo(): ListEmptyStateViewModel.ListIconPlaceHolder {
        return ListEmptyStateViewModel.ListIconPlaceHolder.ListIconPlaceHolderBuilder()
            .setMessageRes(StringIds.recycler_label_no_result)
            .setDrawableRes(DrawableIds.ic_recipe_error)
            .build()
    }
}
