/*
 * Three possible outcomes of an email check, named Unknown, Existing and New.
 */
package com.dallenia.loginsignup.viewmodels

enum class EmailCheckStatus {
    Unknown, Existing, New
}
