package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import com.teltelin.swagbucksmobile.R

/**
 * Container for the email field in the email tab.
 * Draws the outlined border with a dp1 thickness, focused or not, on the theme's field background.
 */
internal class MigrateEmailFieldContent(
    private val enabled: Boolean,
    private val interactionSource: MutableInteractionSource
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // Focused and unfocused use the same container colour and the same dp1 border thickness,
        // so focus never changes the background or the border width. isError is always false, so
        // the error styling never appears.
        OutlinedTextFieldDefaults.ContainerBox(
            enabled = enabled,
            isError = false,
            interactionSource = interactionSource,
            colors = TextFieldDefaults.colors(
                focusedContainerColor = appColors().textFieldContainer,
                unfocusedContainerColor = appColors().textFieldContainer
            ),
            focusedBorderThickness = dimensionResource(R.dimen.dp1),
            unfocusedBorderThickness = dimensionResource(R.dimen.dp1)
        )
    }
}
