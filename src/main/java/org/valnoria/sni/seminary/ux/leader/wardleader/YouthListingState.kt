/*
 * Groups observable StateFlows for the youth list and loading flag with an image URL lookup taking
 * a nullable Int and a click callback.
 */
package org.valnoria.sni.seminary.ux.leader.wardleader

import kotlinx.coroutines.flow.StateFlow
import org.valnoria.sni.seminary.datasource.database.leader.YouthInfo

internal data class YouthListingState(
    val youthInfoListFlow: StateFlow<List<YouthInfo>>,
    val isLoadingFlow: StateFlow<Boolean>,
    val getImageUrl: (Int?) -> String?,
    val onYouthClicked: (YouthInfo) -> Unit
)
