/*
 * Outcomes an event request can report to submitEvent's observers.
 */
package org.valnoria.sni.institute.datasource.repository.event

enum class EventRequestStatus {
    SUCCESS, FAILURE, OTHER
}
