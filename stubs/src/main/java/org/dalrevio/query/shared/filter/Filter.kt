// Stand-in for the maker's org.dalrevio.query.shared.filter filters (not served by any registry): a filter is one
// condition plus the filters and()-ed to it; buildFilter writes the WHERE clause text with an SQLQueryBuilder.
package org.dalrevio.query.shared.filter

import org.dalrevio.query.sql.SQLQueryBuilder

abstract class Filter {
    private val andFilters = mutableListOf<Filter>()

    protected abstract fun buildCondition(builder: SQLQueryBuilder): String

    fun and(filter: Filter): Filter = apply { andFilters.add(filter) }

    /** Adds "column = value" (value is usually "?"). */
    fun and(column: String, value: String): Filter = and(CompareFilter.create(column, value))

    /** The condition and the and()-ed filters joined by AND, e.g. "a = ? AND b LIKE ? AND (c = 1 OR d = 1)". */
    fun buildFilter(builder: SQLQueryBuilder): String =
        builder.join("AND", listOf(buildCondition(builder)) + andFilters.map { it.buildGroup(builder) }, grouped = false)

    /** As buildFilter, in parentheses when it joins several conditions, so it can stand inside another. */
    fun buildGroup(builder: SQLQueryBuilder): String =
        if (andFilters.isEmpty()) buildCondition(builder) else "(${buildFilter(builder)})"
}

class CompareFilter private constructor(private val column: String, private val operator: String, private val value: String) : Filter() {
    override fun buildCondition(builder: SQLQueryBuilder) = builder.compare(column, operator, value)

    companion object {
        fun create(column: String, value: String, operator: String = "="): CompareFilter = CompareFilter(column, operator, value)
    }
}

class LikeFilter private constructor(private val column: String, private val pattern: String) : Filter() {
    override fun buildCondition(builder: SQLQueryBuilder) = builder.like(column, pattern)

    companion object {
        fun create(column: String, pattern: String): LikeFilter = LikeFilter(column, pattern)
    }
}

/** "column IN (?, ?, ...)" with count placeholders. */
class InParameterizedFilter private constructor(private val column: String, private val count: Int) : Filter() {
    override fun buildCondition(builder: SQLQueryBuilder) = builder.inList(column, count)

    companion object {
        fun create(column: String, count: Int): InParameterizedFilter = InParameterizedFilter(column, count)
    }
}

/** SQL text used as it is. */
class RawFilter private constructor(private val sql: String) : Filter() {
    override fun buildCondition(builder: SQLQueryBuilder) = sql

    companion object {
        fun create(sql: String): RawFilter = RawFilter(sql)
    }
}

/** Any of the given filters, in parentheses. */
class OrFilter private constructor(private val filters: List<Filter>) : Filter() {
    override fun buildCondition(builder: SQLQueryBuilder) = builder.join("OR", filters.map { it.buildGroup(builder) })

    companion object {
        fun create(vararg filters: Filter): OrFilter = OrFilter(filters.toList())
    }
}
