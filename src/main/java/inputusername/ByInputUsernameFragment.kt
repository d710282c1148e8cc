/*
 * Shows a username input screen and, when the title view is clicked, checks that the text holds at
 * least two words before handing it to the parent fragment. The binding is inflated in
 * onCreateView and the click listener is attached in onViewCreated, so the handler captures a
 * binding that already exists. A name that is too short shows an error toast. If the parent
 * fragment does not implement OnCompleteUsernameListener, the submit throws.
 */
package inputusername

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding6.UsernameInputBinding
import app.resources4.ColorResources
import app.resources4.OnboardingStrings
import app.sharing.BaseFragment
import app.ui.ToastHelper
import core.extensions.setActivityStatusBarColor

class ByInputUsernameFragment : BaseFragment() {
    private var binding: UsernameInputBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = UsernameInputBinding.inflate(inflater, container, false)
        requireActivity().setActivityStatusBarColor(ColorResources.white)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { inputBinding ->
            inputBinding.titleView.setOnClickListener {
                onSubmitClicked(
                    binding = inputBinding,
                    view = it
                )
            }
        }
    }

    private fun onSubmitClicked(binding: UsernameInputBinding, view: View) {
        val username = binding.usernameInput.text.toString()
        val wordCount = countWords(username)
        if (wordCount < 2) {
            ToastHelper.showToast(
                requireContext(),
                getString(OnboardingStrings.text_error_input_username),
                1
            )
        } else {
            // Only the parent fragment is checked, not the activity, so hosting this fragment any
            // other way reaches the error below.
            if (parentFragment is OnCompleteUsernameListener) {
                (parentFragment as OnCompleteUsernameListener).onUsernameComplete(username)
            } else {
                error("Parent fragment should implement OnCompleteUsernameListener")
            }
        }
    }

    fun countWords(name: String): Int {
        if (name.isEmpty()) return 0
        // Trims characters at or below a space, then splits on single spaces, so "Ann  Lee" counts
        // 3 and "  " counts 1.
        return name.trim { it <= ' ' }.split(" ").size
    }

    interface OnCompleteUsernameListener {
        fun onUsernameComplete(userName: String)
    }

    companion object {
        val TAG: String = ByInputUsernameFragment::class.java.name
        fun newInstance(): ByInputUsernameFragment = ByInputUsernameFragment()
    }
}
