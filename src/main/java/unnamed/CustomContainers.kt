/*
 * Provides three Compose building blocks: a rounded, padded card, a full-size backdrop with a
 * vertical gradient, and a Material 3 top app bar with a back arrow and a title. The two boxes
 * take their colors from the AppColors passed in, while the app bar reads colors and typography
 * from MaterialTheme. Each box adds the caller's modifier after its own styling, so whatever the
 * caller adds applies inside that styling.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun GameDetailSectionBox(
	appColors: AppColors,
	modifier: Modifier = Modifier,
	contentAlignment: Alignment = Alignment.TopStart,
	content: @Composable BoxScope.() -> Unit)
{
	// Order matters here: the outer 10dp vertical padding sits outside the clip, the clip comes
	// before the background so the fill is rounded, and the 16dp padding insets the content. A
	// caller's padding(8.dp) therefore puts content 24dp from the card edge.
	Box(
		modifier = Modifier
			.padding(vertical = 10.dp)
			.fillMaxWidth()
			.wrapContentHeight()
			.clip(RoundedCornerShape(size = 8.dp))
			.background(color = appColors.sectionBackground())
			.padding(16.dp)
			.then(modifier),
		contentAlignment = contentAlignment,
		content = content)
}

@Composable
fun GameOnboardingSectionBox(
	appColors: AppColors,
	modifier: Modifier = Modifier,
	contentAlignment: Alignment = Alignment.TopStart,
	content: @Composable BoxScope.() -> Unit)
{
	// The gradient runs from the start color at the top to the end color at the bottom; a caller's
	// padding insets the content but not the gradient.
	Box(
		modifier = Modifier
			.fillMaxSize()
			.background(
				brush = Brush.verticalGradient(
					colors = listOf(appColors.onboardingGradientStart(), appColors.onboardingGradientEnd())
				)
			)
			.then(modifier),
		contentAlignment = contentAlignment,
		content = content)
}

@Preview
@Composable
fun PreviewTopAppBarWithBackBtnAndTitle() {
	// An empty lambda makes the back button do nothing in the preview.
	TopAppBarWithBackBtnAndTitle("Test Title", {})
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopAppBarWithBackBtnAndTitle(title: String, onNavigateBack: () -> Unit) {
	TopAppBar(
		colors = TopAppBarDefaults.topAppBarColors(
			containerColor = MaterialTheme.colorScheme.primaryContainer,
			titleContentColor = MaterialTheme.colorScheme.primary
		),
		title = { Text(title, style = MaterialTheme.typography.titleLarge) },
		navigationIcon = {
			IconButton(onClick = onNavigateBack) {
				// The auto-mirrored arrow flips in right-to-left layouts, and a tap on it calls
				// onNavigateBack.
				Icon(
					imageVector = Icons.AutoMirrored.Filled.ArrowBack,
					contentDescription = null
				)
			}
		}
	)
}
