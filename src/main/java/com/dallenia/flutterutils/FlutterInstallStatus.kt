/*
 * Install states of the Flutter module that Flutter checks before opening pages.
 */
package com.dallenia.flutterutils

enum class FlutterInstallStatus{
    UNINITIALIZED,
    INSTALLED,
    INSTALLING,
    ERROR
}
