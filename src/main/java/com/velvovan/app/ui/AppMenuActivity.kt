package com.velvovan.app.ui

import app.activity.helpers.InjectableAppMenuActivity

/**
 * The app's menu screen as a Hilt entry point: its base injects it once the context is available.
 */
class AppMenuActivity : InjectableAppMenuActivity()
