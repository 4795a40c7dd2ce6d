/*
 * Shows two tabs above a horizontal pager and keeps them in step. The selected index lives in
 * tabIndex, which tab clicks write. One effect animates the pager to that index, and a second
 * copies the pager's page back after a swipe. One title list sets both the tab count and the page
 * count.
 */
package org.valnoria.sni.seminary.ux.leader.student.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import org.valnoria.sni.R

@Composable
fun ProfileScreen() {
    // Starts at 0, the seminary tab; a tab click or a pager swipe changes it.
    val tabIndex = remember { mutableStateOf(0) }
    // Its size sets the pager's page count, so adding a title adds a page.
    val tabTitles = listOf(stringResource(R.string.seminary), stringResource(R.string.family_contact))
    val pagerState = rememberPagerState()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The indicator follows pagerState rather than tabIndex, so it slides along during a swipe
        // instead of jumping on selection.
        TabRow(
            selectedTabIndex = tabIndex.value,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    modifier = Modifier.pagerTabIndicatorOffset(pagerState, tabPositions)
                )
            },
            tabs = {
                tabTitles.forEachIndexed { index, title ->
                    Tab(
                        selected = tabIndex.value == index,
                        onClick = {
                            tabIndex.value = index
                        },
                        text = { Text(title) },
                    )
                }
            },
        )

        HorizontalPager(
            count = tabTitles.size,
            state = pagerState,
            content = ProfileScreenComposableSingletons.lambda1,
        )
    }

    // Keep the pager in sync with the selected tab
    LaunchedEffect(key1 = tabIndex.value) {
        // Runs again on each index change: clicking tab 1 while on page 0 animates the pager to
        // page 1.
        pagerState.animateScrollToPage(tabIndex.value)
    }

    // Keep the selected tab in sync with the pager after a swipe
    LaunchedEffect(key1 = pagerState.currentPage) {
        // When a swipe settles on page 1, this sets the index to 1, which starts the effect above
        // for the page already shown.
        tabIndex.value = pagerState.currentPage
    }
}
