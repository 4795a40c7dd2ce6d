package org.valnoria.mobile.util

import android.os.Environment
import android.os.StatFs
import java.io.File

/** The size and free space of the device's internal and external storage, in bytes (0 when unavailable). */
class LdsStorageUtil {
    val totalInternalStorageSize: Long get() = stat(Environment.getDataDirectory()) { it.totalBytes }
    val availableInternalStorageSize: Long get() = stat(Environment.getDataDirectory()) { it.availableBytes }
    val totalExternalStorageSize: Long get() = stat(Environment.getExternalStorageDirectory()) { it.totalBytes }
    val availableExternalStorageSize: Long get() = stat(Environment.getExternalStorageDirectory()) { it.availableBytes }

    private fun stat(dir: File?, size: (StatFs) -> Long): Long = try {
        dir?.let { size(StatFs(it.path)) } ?: 0L
    } catch (e: IllegalArgumentException) {
        0L
    }
}
