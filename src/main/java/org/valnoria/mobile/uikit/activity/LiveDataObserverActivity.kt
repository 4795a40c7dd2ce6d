package org.valnoria.mobile.uikit.activity

import androidx.appcompat.app.AppCompatActivity

/** Base of the app's activities that observe view model data against their lifecycle. */
abstract class LiveDataObserverActivity : AppCompatActivity()
