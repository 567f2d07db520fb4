package com.caltarex.browser.core

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's activities; its theme takes the user's chosen style on top.
 */
open class BaseActivity : AppCompatActivity()
