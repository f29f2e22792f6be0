package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.teltelin.swagbucksmobile.R

/**
 * Hint content for the email field in the email tab.
 * Shows hint text when the field is not focused.
 */
internal class MigrateEmailHintContent(
    private val isTextFieldFocused: State<Boolean>
) {
    @Composable
    operator fun invoke() {
        // The hint shows only while the field is unfocused. Reading the State value here makes
        // this recompose when focus changes.
        if (!isTextFieldFocused.value) {
            Text(
                text = stringResource(id = R.string.migration_modal_hint_email_address),
                color = colorResource(R.color.pollpay_migration_modal_white)
            )
        }
    }
}
