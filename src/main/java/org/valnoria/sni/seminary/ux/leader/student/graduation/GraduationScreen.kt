/*
 * Shows a student's graduation progress as a list of curriculum courses, each marked as complete
 * or current. GraduationScreen gets its view model through Hilt and collects its progress flow as
 * Compose state, so the screen recomposes whenever the flow emits. A null or empty list shows an
 * empty-state screen instead of the list. Each entry goes to CourseItem, which picks its icon,
 * description and tint from the completion flag.
 */
package org.valnoria.sni.seminary.ux.leader.student.graduation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.ListItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import org.valnoria.mobile.compose.EmptyStateScreen
import org.valnoria.sni.R
import org.valnoria.sni.core.ui.compose.Header
import org.valnoria.sni.core.ui.icon.AppIcons
import org.valnoria.sni.core.ui.icon.outline.Repeat
import org.valnoria.sni.seminary.datasource.database.graduation.CurriculumType
import org.valnoria.sni.seminary.ui.compose.theme.AppTheme
import org.valnoria.sni.seminary.ui.compose.theme.ColorPalette
import org.valnoria.sni.seminary.ui.compose.theme.LocalAppColors

@Composable
fun GraduationScreen() {
    val model: GraduationViewModel = hiltViewModel()
    val graduationProgress by model.graduationProgressFlow.collectAsState()

    // Both a null value and an empty list lead to the empty state.
    if (graduationProgress.isNullOrEmpty()) {
        EmptyStateScreen(stringResource(R.string.graduation_empty_title), stringResource(R.string.graduation_empty_none))
    } else {
        LazyColumn {
            item {
                Header(stringResource(R.string.seminary_courses))
            }

            // A delegated state property cannot be smart-cast, so the null fallback is needed for
            // typing even though this branch only runs with a non-empty list.
            items(graduationProgress ?: emptyList()) { item ->
                CourseItem(item.curriculum, item.yearName, item.yearComplete)
            }
        }
    }
}

@Composable
private fun CourseItem(
    curriculum: CurriculumType,
    yearName: String,
    isComplete: Boolean,
) {
    // A completed year gets a check icon in the primary color; any other year gets the repeat icon
    // with the theme's list icon tint and a current-term description.
    ListItem(
        text = {
            Text(stringResource(curriculum.displayTitle))
        },
        icon = {
            Icon(
                modifier = Modifier.padding(top = 8.dp),
                imageVector = if (isComplete) Icons.Outlined.Check else AppIcons.Outlined.Repeat,
                contentDescription = if (isComplete) stringResource(R.string.complete) else stringResource(R.string.current_term),
                tint = if (isComplete) MaterialTheme.colors.primary else LocalAppColors.current.listItemIconTint
            )
        },
        secondaryText = {
            Text(yearName)
        }
    )
}

@Preview
@Composable
private fun CourseItemPreview() {
    // The theme wrapper supplies LocalAppColors, which the incomplete item in this preview reads
    // for its icon tint.
    AppTheme(ColorPalette.SEMINARY) {
        CourseItem(CurriculumType.BOOK_OF_MORMON, "2022 (21-22)", false)
    }
}
