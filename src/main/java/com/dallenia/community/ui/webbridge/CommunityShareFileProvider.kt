/*
 * Subclasses the AndroidX FileProvider without overriding anything, inheriting all its behavior.
 */
package com.dallenia.community.ui.webbridge

import androidx.core.content.FileProvider

class CommunityShareFileProvider : FileProvider()
