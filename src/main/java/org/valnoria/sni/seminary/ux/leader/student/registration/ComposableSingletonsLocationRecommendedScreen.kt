package org.valnoria.sni.seminary.ux.leader.student.registration

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.sni.seminary.datasource.database.registration.SeminaryBuilding

// Returns the block unchanged; key and tracked mirror the group key and tracking flag of the compose lambda.
private fun <T> composableLambdaInstance(key: Int, tracked: Boolean, block: T): T = block

internal object ComposableSingletonsLocationRecommendedScreen {
  internal val lambda_1 = composableLambdaInstance<@Composable () -> Unit>(1824029400, false) {
        // The three sample buildings share the same zero ids and differ only by name. The true
        // flag and the no-op callback fill the other parameters.
        LocationRecommendedContent(
            MutableStateFlow(
                listOf(
                    SeminaryBuilding(0L, 0L, "Building 1", 0L),
                    SeminaryBuilding(0L, 0L, "Building 2", 0L),
                    SeminaryBuilding(0L, 0L, "Building 3", 0L)
                )
            ),
            MutableStateFlow(true),
            {},
        )
  }
}
