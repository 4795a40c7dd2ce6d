// Stand-in for the maker's org.dalrevio.query.sql.SQLQueryBuilder (not served by any registry): writes the SQL of
// the filters in org.dalrevio.query.shared.filter; values stay "?" placeholders bound by the caller.
package org.dalrevio.query.sql

open class SQLQueryBuilder {
    open fun compare(column: String, operator: String, value: String) = "$column $operator $value"

    open fun like(column: String, pattern: String) = "$column LIKE $pattern"

    open fun inList(column: String, count: Int): String {
        require(count > 0) { "IN needs at least one value: $column" }
        return "$column IN (${List(count) { "?" }.joinToString(", ")})"
    }

    /** Joins conditions with AND or OR; when grouped, more than one is put in parentheses. */
    open fun join(operator: String, conditions: List<String>, grouped: Boolean = true): String =
        conditions.filter { it.isNotBlank() }.let { parts ->
            if (grouped && parts.size > 1) parts.joinToString(" $operator ", "(", ")") else parts.joinToString(" $operator ")
        }
}
