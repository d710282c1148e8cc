package com.dallenia.loginsignupv2.viewmodels

enum class MobileCheckStatus {

    /**
     * Neither result known yet; distinct from Existing and New.
     */
    Unknown,
    Existing, // Mobile exists in system
    New // Such mobile not existing in system

}
