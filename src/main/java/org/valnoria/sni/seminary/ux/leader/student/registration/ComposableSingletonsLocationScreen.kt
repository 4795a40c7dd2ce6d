/*
 * Supplies the composable blocks for a two-tab location screen. lambda_2 lays out a TabRow above a
 * HorizontalPager whose pages come from lambda_1, and lambda_3 shows LocationContent with a fixed
 * name flow and an empty callback. Tab selection and pager position stay in step both ways.
 * Tapping a tab writes tabIndex, which a LaunchedEffect turns into an animated scroll. A swipe
 * that has settled writes the pager's current page back into tabIndex.
 */
package org.valnoria.sni.seminary.ux.leader.student.registration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toUpperCase
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.sni.R

// Returns the block unchanged; key and tracked mirror the group key and tracking flag of the compose lambda.
private fun <T> composableLambdaInstance(key: Int, tracked: Boolean, block: T): T = block

internal object ComposableSingletonsLocationScreen {
  @OptIn(ExperimentalPagerApi::class)
  internal val lambda_1 = composableLambdaInstance<@Composable PagerScope.(Int) -> Unit>(-1832710391, false) { it: Int ->
        when (it) {
            // With the two titles in lambda_2, index 0 shows the recommended page and index 1
            // falls through to the else branch and shows search.
            0 -> LocationRecommendedScreen()
            else -> LocationSearchScreen()
        }
  }
  @OptIn(ExperimentalPagerApi::class)
  internal val lambda_2 = composableLambdaInstance<@Composable (PaddingValues) -> Unit>(439441488, false) { it: PaddingValues ->
        val tabIndex = remember { mutableStateOf(0) }
        // The size of this list sets the pager's page count, so its order must match the when in
        // lambda_1: recommended first, search second.
        val tabTitles = listOf(stringResource(R.string.recommended), stringResource(R.string.search))

        @OptIn(ExperimentalPagerApi::class)
        val pagerState = rememberPagerState()

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The indicator is placed from pagerState rather than from tabIndex, so it moves with
            // the pager while a swipe is in progress.
            TabRow(
                selectedTabIndex = tabIndex.value,
                indicator = { tabPositions ->
                    TabRowDefaults.Indicator(
                        Modifier.pagerTabIndicatorOffset(
                            pagerState,
                            tabPositions
                        )
                    )
                }
            )
            {
                // A click only sets tabIndex, and the pager scroll is started by the
                // LaunchedEffect below.
                tabTitles.forEachIndexed { index, title ->
                    Tab(
                        selected = tabIndex.value == index,
                        onClick = {
                            tabIndex.value = index
                        },
                        text = {
                            Text(
                                text = title.toUpperCase(Locale.current)
                            )
                        }
                    )
                }
            }
            // Passing lambda_1 reuses its single stored instance instead of creating a new page
            // lambda on each recomposition.
            HorizontalPager(count = tabTitles.size, state = pagerState, content = ComposableSingletonsLocationScreen.lambda_1)
        }

        // The effect is keyed on tabIndex, so a new index cancels any scroll still running and
        // starts an animation to the new page.
        LaunchedEffect(tabIndex.value) {
            pagerState.animateScrollToPage(tabIndex.value)
        }

        // Once the pager settles, the selected tab follows its page so a swipe updates tabIndex.
        LaunchedEffect(pagerState.currentPage, pagerState.isScrollInProgress) {
            // During the animated scroll, currentPage passes through the pages in between. Copying
            // those into tabIndex would relaunch the effect above toward the wrong page.
            if (!pagerState.isScrollInProgress) {
                tabIndex.value = pagerState.currentPage
            }
        }
  }
  internal val lambda_3 = composableLambdaInstance<@Composable () -> Unit>(168198709, false) {
        LocationContent(LocationState(MutableStateFlow("Name"), {}))
  }
}
