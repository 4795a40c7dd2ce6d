package org.valnoria.mobile.ext

import java.io.IOException

/** A request that was not made because the device has no network connection. */
class NetworkDisconnectedException(message: String = "No network connection") : IOException(message)
