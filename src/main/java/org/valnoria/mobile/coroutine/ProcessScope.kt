package org.valnoria.mobile.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * A scope that lives as long as the process: work launched here is not cancelled when the screen
 * or view model that started it goes away. Runs on the main thread unless a dispatcher is given.
 */
val processScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
