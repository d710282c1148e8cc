/*
 * Flutter host activity that applies LocaleHelper's locale to itself, requests portrait
 * orientation on every API level except 26, and reuses the engine stored in FlutterEngineCache.
 */
package com.velvovan.flutter

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import app.locale.LocaleHelper

class FlutterActivity : io.flutter.embedding.android.FlutterActivity() {

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        // Runs after super so the base context is attached before the locale is applied.
        LocaleHelper.applyLocale(this)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        // Orientation is requested before super.onCreate; both onCreate overloads repeat this.
        if(Build.VERSION.SDK_INT != Build.VERSION_CODES.O){ setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) }
        super.onCreate(savedInstanceState, persistentState)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        if(Build.VERSION.SDK_INT != Build.VERSION_CODES.O){ setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) }
        super.onCreate(savedInstanceState)
    }

    override fun provideFlutterEngine(context: Context): FlutterEngine? {
        // Returns null when nothing is cached under "flutter_engine", in which case the Flutter
        // embedding creates its own engine.
        return FlutterEngineCache.getInstance().get("flutter_engine")
    }
}
