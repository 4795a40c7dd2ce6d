/*
 * Holds five fixed composables around a search field: a text and two icons whose strings come from
 * resources, an icon button, and a column that lays out a SearchField. lambda3 is the only member
 * that refers to another one, reusing lambda2 as its button content, so the search icon appears
 * inside the button.
 */
package org.valnoria.mobile.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.valnoria.sni.R

object ComposableSingletonsSearchFieldKt {
    internal val lambda1: @Composable () -> Unit = { 
        Text(stringResource(R.string.search_by_name))
    }

    internal val lambda2: @Composable () -> Unit = { 
        Icon(Icons.Default.Search, stringResource(R.string.search))
    }

    internal val lambda3: @Composable () -> Unit = { 
        IconButton(
            onClick = {  },
            content = lambda2
        )
    }

    internal val lambda4: @Composable () -> Unit = { 
        Icon(Icons.Default.Close, stringResource(R.string.clear_search_term))
    }

    internal val lambda5: @Composable () -> Unit = { 
        Column {
            // SearchFieldState gets an empty trailing lambda, and the modifier order matters: the
            // field first takes the column's full width and is then padded 4 dp on every side
            // inside that width.
            SearchField(
                SearchFieldState { },
                Modifier
                    .fillMaxWidth()
                    .padding(4.dp)
            )
        }
    }
}
