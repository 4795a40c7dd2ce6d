/*
 * Bundles one sign-in request outcome with its optional response body and error, and derives
 * status, tokens and factor choices from that body on each read. Every derived value falls back to
 * null, or to UNKNOWN for status, when no body is present.
 */
package org.valnoria.ldsaccount.okta

import kotlinx.serialization.json.Json
import org.valnoria.ldsaccount.okta.dto.OktaAuthNFactor
import org.valnoria.ldsaccount.okta.dto.OktaAuthNResponseDto
import org.valnoria.ldsaccount.okta.dto.OktaVerifyErrorDto
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorType
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNStatusType
import timber.log.Timber

data class OktaSignInResult(
    val requestResult: OktaRequestResult,
    val resultData: OktaAuthNResponseDto? = null,
    val errorDto: OktaVerifyErrorDto? = null
) {
    val status: OktaAuthNStatusType get() = resultData?.status ?: OktaAuthNStatusType.UNKNOWN
    val stateToken: String? get() = resultData?.stateToken
    val sessionToken: String? get() = resultData?.sessionToken
    val factors: List<OktaAuthNFactor>? get() = resultData?.embedded?.factors

    fun firstFactor(): OktaAuthNFactor? {
        return factors?.firstOrNull()
    }

    fun secondFactor(): OktaAuthNFactor? {
        // Reads index 1, so a list holding a single factor gives null here.
        return factors?.getOrNull(1)
    }

    fun getFactor(selectedFactor: OktaAuthNFactorType): OktaAuthNFactor? {
        return factors?.firstOrNull { it.factorType == selectedFactor }
    }

    fun hasMultipleFactors(): Boolean {
        // A null factor list counts as zero, so this returns false rather than failing.
        return (factors?.size ?: 0) > 1
    }

    fun printResultData() {
        val json = Json { prettyPrint = true }
        // Logs nothing when there is no response body.
        val data = resultData ?: return
        Timber.i(json.encodeToString(OktaAuthNResponseDto.serializer(), data))
    }
}
