package org.valnoria.mobile.io

import java.nio.charset.Charset

/** The character sets the app names when it reads or writes text. */
object LdsStandardCharset {
    val UTF_8: Charset = Charsets.UTF_8
}
