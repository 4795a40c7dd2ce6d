// Stand-in for the kotlin extras library's me.eugeniomarletti.extras.bundle.base names (not on Maven Central); the
// delegates themselves are BundleExtra's members, which these hand on to.
@file:Suppress("EXTENSION_SHADOWED_BY_MEMBER")

package me.eugeniomarletti.extras.bundle.base

import me.eugeniomarletti.extras.bundle.BundleExtra

fun BundleExtra.Boolean(name: String? = null, customPrefix: String? = null) = Boolean(name, customPrefix)
fun BundleExtra.Int(name: String? = null, customPrefix: String? = null) = Int(name, customPrefix)
fun BundleExtra.Long(name: String? = null, customPrefix: String? = null) = Long(name, customPrefix)
fun BundleExtra.String(name: String? = null, customPrefix: String? = null) = String(name, customPrefix)
fun <T : java.io.Serializable> BundleExtra.Serializable(name: String? = null, customPrefix: String? = null) = Serializable<T>(name, customPrefix)
inline fun <reified T : Enum<T>> BundleExtra.Enum(name: String? = null, customPrefix: String? = null) = Enum<T>(name, customPrefix)
