/*
 * Enumerates three email check outcomes: Unknown, Existing and New.
 */
package com.dallenia.loginsignupv2.viewmodels

enum class EmailCheckStatus {
    Unknown, Existing, New
}
