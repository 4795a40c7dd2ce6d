// Stand-in for the kotlin extras library's me.eugeniomarletti.extras.intent.base names (not on Maven Central); the
// delegates themselves are IntentExtra's members, which these hand on to.
@file:Suppress("EXTENSION_SHADOWED_BY_MEMBER")

package me.eugeniomarletti.extras.intent.base

import me.eugeniomarletti.extras.intent.IntentExtra

fun IntentExtra.Boolean(defaultValue: Boolean, name: String? = null, customPrefix: String? = null) = Boolean(defaultValue, name, customPrefix)
fun IntentExtra.Int(name: String? = null, customPrefix: String? = null) = Int(name, customPrefix)
fun IntentExtra.IntArray(defaultValue: IntArray, name: String? = null, customPrefix: String? = null) = IntArray(defaultValue, name, customPrefix)
fun IntentExtra.Long(name: String? = null, customPrefix: String? = null) = Long(name, customPrefix)
fun IntentExtra.String(name: String? = null, customPrefix: String? = null) = String(name, customPrefix)
