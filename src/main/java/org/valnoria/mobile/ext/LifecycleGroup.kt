package org.valnoria.mobile.ext

import androidx.lifecycle.LifecycleOwner

/**
 * Groups the collectors of a screen under the lifecycle owner they run on.
 */
class LifecycleGroup(val lifecycleOwner: LifecycleOwner)
