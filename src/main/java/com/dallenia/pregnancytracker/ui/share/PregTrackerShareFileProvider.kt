/*
 * Subclasses FileProvider without adding behavior, giving file sharing its own provider class.
 */
package com.dallenia.pregnancytracker.ui.share

import androidx.core.content.FileProvider

class PregTrackerShareFileProvider : FileProvider()
