/*
 * Holds a term's exam result: whether an exam is required, whether it is scored, whether it
 * passed, the score and its threshold.
 */
package org.valnoria.sni.seminary.datasource.webservice.dto

class DtoTermExam {
    var examRequired: Boolean = false
        private set
    var hasScore: Boolean = false
        private set
    var passed: Boolean = false
        private set
    var score: Float = 0f
        private set
    var threshold: Float = 0f
        private set
}
