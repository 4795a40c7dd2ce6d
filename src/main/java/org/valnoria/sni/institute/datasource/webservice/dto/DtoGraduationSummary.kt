/*
 * Groups transcript lists for two course categories with their credit totals: required credits are
 * whole numbers, earned credits are floats, numbers default to zero, and either list may be null.
 */
package org.valnoria.sni.institute.datasource.webservice.dto

data class DtoGraduationSummary(
    val cornerstoneTranscripts: List<DtoClassTranscripts>?,
    val electiveTranscripts: List<DtoClassTranscripts>?,
    val cornerstoneRequiredCredits: Int = 0,
    val electiveRequiredCredits: Int = 0,
    val cornerstoneEarnedCredits: Float = 0F,
    val electiveEarnedCredits: Float = 0F,
    val eternalFamilyEarnedCredits: Float = 0F,
    val restorationEarnedCredits: Float = 0F,
    val everlastingEarnedCredits: Float = 0F,
    val doctrinesBOMEarnedCredits: Float = 0F,
)
