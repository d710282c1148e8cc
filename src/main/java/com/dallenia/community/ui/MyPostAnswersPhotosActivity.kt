package com.dallenia.community.ui

import com.dallenia.utils.activity.BaseActivity

/**
 * Host of the user's own posts, answers and photos lists. CommunityListFragment checks for it,
 * as for ProfileActivity, to leave the question box out of those lists.
 */
class MyPostAnswersPhotosActivity : BaseActivity()
