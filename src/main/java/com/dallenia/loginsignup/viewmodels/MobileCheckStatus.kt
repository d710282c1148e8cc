/*
 * Outcome of a mobile number check: unknown, an existing number, or a new one.
 */
package com.dallenia.loginsignup.viewmodels

enum class MobileCheckStatus {
    Unknown,
    Existing,
    New
}
