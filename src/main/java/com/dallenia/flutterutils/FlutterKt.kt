/*
 * Binary name of the nested Provider class that Flutter loads by reflection; the escaped dollar
 * marks nesting.
 */
@file:JvmName("FlutterKt")

package com.dallenia.flutterutils

const val PROVIDER_CLASS = "com.velvovan.flutter.FlutterUtilsImpl\$Provider"
