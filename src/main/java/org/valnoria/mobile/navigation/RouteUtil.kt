package org.valnoria.mobile.navigation

import android.net.Uri

/** Builds the parts of navigation routes: `{name}` placeholders and query arguments. */
object RouteUtil {
    fun defineArg(name: String): String = "{$name}"

    /** `a={a}&b={b}`: optional arguments, for after the `?` of a route definition. */
    fun defineOptionalArgs(vararg names: String): String = names.joinToString("&") { "$it={$it}" }

    /** `a=1&b=x`: the given optional arguments that have a value, encoded for a route. */
    fun optionalArgs(vararg args: Pair<String, Any?>): String =
        args.filter { it.second != null }.joinToString("&") { "${it.first}=${Uri.encode(it.second.toString())}" }
}
