package org.valnoria.mobile.about.ux.about

/** The copyright notice: the year for the standard notice, or the app's own text instead. */
data class Copyright(val year: Int?, val customCopyright: String?)
