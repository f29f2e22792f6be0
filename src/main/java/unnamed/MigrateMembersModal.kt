/*
 * Builds a migration notice dialog in Compose: a card over a gray backdrop holding a logo,
 * announcement text, an optional email field, two agreement checkboxes and a continue button.
 * MigrateMembersModal stores its showEmailField argument in the top-level variable, then composes
 * MigrateMembersScreen, which holds the form state. The screen calls onContinueClicked only when
 * the terms box is checked and, if the email field is shown, the email is valid. A rejected
 * continue sets a showRequiredField flag that turns the terms checkbox, its text and the email
 * field red until the user fixes them. isPollPayFlavor decides which texts and colors appear and
 * whether the email field can show.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.utils.Apps
import com.teltelin.swagbucksmobile.utils.FeatureFlag
import com.teltelin.swagbucksmobile.utils.isEmail

/**
 * Being a top-level val, it is computed once when the file's properties initialize and keeps that
 * value. It controls the email field, the coin conversion note and several text colors.
 */
val isPollPayFlavor = FeatureFlag.currentFlavor.ifIsOneOf(Apps.PollPay)

// Last value handed to MigrateMembersModal, read by MigrateMembersScreen
var showEmailField = true

/**
 * Both previews render the full modal with its default no-op callbacks and differ only in whether
 * the email field is requested. That field still appears only when isPollPayFlavor is true.
 */
@Preview
@Composable
private fun PreviewWithEmail(){
    AppTheme {
        MigrateMembersModal(showEmailField = true)
    }
}

@Preview
@Composable
private fun PreviewWithoutEmail(){
    AppTheme {
        MigrateMembersModal(showEmailField = false)
    }
}

@Composable
private fun Wrapper(content: @Composable () -> Unit){
    // Fills the screen with a gray backdrop and centers a card that takes 78.67% of the available
    // width; the content lambda supplies everything inside the card.
    Column(
        Modifier
            .fillMaxSize()
            .background(Color.Gray),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Card(
            modifier = Modifier.fillMaxWidth(.7867f),
            shape = RoundedCornerShape(dimensionResource(R.dimen.dp12)),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.background),
            elevation = CardDefaults.cardElevation(defaultElevation = dimensionResource(R.dimen.dp8))
        ) {
            content()
        }
    }
}

@Composable
fun Agreement(text: String = "", checked: Boolean, onCheckChange: (Boolean) -> Unit, isRequiredVisible: Boolean = false, customRightContent: (@Composable () -> Unit)? = null){
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The checked fill is transparent, so only the checkmark in the surface color shows. The
        // unchecked border turns red when isRequiredVisible is true.
        Checkbox(checked = checked, onCheckedChange = onCheckChange, colors = CheckboxDefaults.colors(
            checkedColor = Color.Transparent,
            checkmarkColor = MaterialTheme.colorScheme.surface,
            uncheckedColor = colorResource(id = if (isRequiredVisible) R.color.required_red_easybucks else R.color.gray_downy_street)
        ))
        // let returns the Unit result of customRight(), which is non-null, so the Elvis branch
        // runs only when customRightContent is null. The text parameter is ignored whenever custom
        // content is given.
        customRightContent?.let { customRight ->
            customRight()
        } ?:
        Text(
            text = text,
            color = colorResource(id = R.color.migration_modal_checkbox_text_color),
            lineHeight = dimensionResource(R.dimen.theme_font_size_medium).value.sp,
            style = AppTextStyles.bodyText)
    }
}

@Composable
fun AgreementTab(isAgreementRequired: Boolean, onTermsClicked: () -> Unit, onPrivacyClick: () -> Unit, termsAccepted: (Boolean) -> Unit, optionalMarketing: (Boolean) -> Unit){
    // Each checkbox keeps its own remembered state here and reports every change upward through
    // its callback, so the parent's copy updates only through these lambdas.
    var checkedStatusFirstField by remember { mutableStateOf(false) }
    var checkedStatusSecondField by remember { mutableStateOf(false) }
        Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
            // isRequiredVisible is true only while the caller asks for required markers and this
            // box is still unchecked. Checking it removes the red on the next recomposition, even
            // before the parent clears its flag.
            Agreement(checked = checkedStatusFirstField, onCheckChange = {
                checkedStatusFirstField = it
                termsAccepted(it)
            }, isRequiredVisible = isAgreementRequired && !checkedStatusFirstField, customRightContent = { LinkableTermsAndPrivacyPolicy(onTermsClicked = onTermsClicked, onPrivacyClick = onPrivacyClick, isRequiredVisible = isAgreementRequired && !checkedStatusFirstField) })
            // This box never shows a required marker; its value only flows to optionalMarketing.
            Agreement(text = stringResource(R.string.i_agree_to_receive_marketing_email_messages_from_easy_bucks_optional), checked = checkedStatusSecondField, onCheckChange = {
                checkedStatusSecondField = it
                optionalMarketing(it)
            })
            // The coin conversion note is shown only when isPollPayFlavor is true.
            if(isPollPayFlavor){
                Text(
                    text = stringResource(R.string.existing_balance_has_been_converted_to_coins),
                    Modifier
                        .padding(end = dimensionResource(R.dimen.dp24))
                        .fillMaxWidth(),
                    color = colorResource(id = R.color.pollpay_migration_modal_color_dark),
                    fontSize = dimensionResource(R.dimen.theme_font_size_extra_small).value.sp,
                    textAlign = TextAlign.Center,
                    style = AppTextStyles.bodyText
                )
            }
        }
}

@Composable
fun BoldDisclaimer(){
    // Two bold lines are always shown; the third line depends on the flavor.
    Column(verticalArrangement = Arrangement.SpaceAround, horizontalAlignment = Alignment.CenterHorizontally) {
        EasyBucksBoldText(text = stringResource(R.string.good_news), color = colorResource(id = R.color.dark_green_easybucks))
        EasyBucksBoldText(text = stringResource(R.string.you_ve_been_transitioned_to_the_new_easy_bucks), color = Color.Black)
        if(!isPollPayFlavor){
            // this area will be visible only for non pollpay users
            Text(
                text = stringResource(R.string.we_think_you_ll_love_the_new_coin_earning_opportunities),
                color = Color.Black,
                fontSize = dimensionResource(R.dimen.theme_font_size_medium).value.sp,
                textAlign = TextAlign.Center,
                lineHeight = dimensionResource(R.dimen.text_22).value.sp,
                style = AppTextStyles.disclaimerText
            )
        }
    }
}

@Composable
fun ButtonChoices(onContinueClicked: () -> Unit, onAccountClosureClicked: () -> Unit){
    Column(
        Modifier
            .padding(bottom = dimensionResource(R.dimen.dp36)),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally) {
        ContinueButton(modifier = Modifier.align(Alignment.CenterHorizontally), onClick = onContinueClicked)
        Text(text = stringResource(R.string.or),
            color = colorResource(id = R.color.gray_downy_street),
            textAlign = TextAlign.Center)
        Surface(onClick = onAccountClosureClicked, color = Color.Transparent) {
        }
    }
}

@Composable
fun ContinueButton(modifier: Modifier, onClick: () -> Unit){
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(dimensionResource(R.dimen.dp4)),
        colors = ButtonDefaults.buttonColors(containerColor = colorResource( id = R.color.link_blue_easybucks))
    ) {
        Text(text = stringResource(R.string.to_continue))
    }
}

@Composable
fun EasyBucksBoldText(text: String, color: Color){
    Text(
        text = text,
        color = color,
        fontSize = dimensionResource(R.dimen.theme_font_size_medium_extra_large).value.sp,
        textAlign = TextAlign.Center,
        lineHeight = dimensionResource(R.dimen.text_26).value.sp,
        style = AppTextStyles.boldText
    )
}

/**
 * Keeps its own text state and mirrors each edit to onValueChanged. shouldRequire switches both
 * the disclaimer text and the border from their normal colors to red.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EmailTab(shouldRequire: Boolean, onValueChanged: (String) -> Unit){
    var email by remember { mutableStateOf("") }
    Column(modifier = Modifier.fillMaxHeight(0.097f)) {
        Text(
            text = stringResource(R.string.migration_modal_disclaimer_email_required_to_continue),
            color = colorResource(id = if(!shouldRequire) R.color.pollpay_migration_modal_color_dark else R.color.required_red_easybucks),
            style = AppTextStyles.bodyText
        )
        // The same interaction source goes to the text field and to its decoration box, so focus
        // reported by the field drives the hint and the container.
        val interactionSource = remember { MutableInteractionSource() }
        val focusManager = LocalFocusManager.current
        val isTextFieldFocused = interactionSource.collectIsFocusedAsState()
        // Clears focus whenever the field is not focused
        if (!isTextFieldFocused.value) {
            focusManager.clearFocus()
        }
        // The field and its decoration box must agree on these flags, so both read the same
        // values.
        val enabled = true
        val singleLine = true
        // BasicTextField with OutlinedTextFieldDefaults.DecorationBox lets the border, padding and
        // container be set directly. MigrateEmailHintContent receives the focus state and
        // MigrateEmailFieldContent receives enabled and the interaction source; each returns
        // composable content that is invoked at once.
        BasicTextField(
            value = email,
            onValueChange = {
                email = it
                onValueChanged(it)
            },
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = dimensionResource(R.dimen.dp1),
                    color = colorResource(id = if (!shouldRequire) R.color.gray_downy_street else R.color.required_red_easybucks),
                    shape = RoundedCornerShape(dimensionResource(R.dimen.dp6))
                ),
            enabled = enabled,
            singleLine = singleLine,
            interactionSource = interactionSource,
            decorationBox = {
                OutlinedTextFieldDefaults.DecorationBox(
                    value = email,
                    innerTextField = it,
                    enabled = enabled,
                    singleLine = singleLine,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    label = { MigrateEmailHintContent(isTextFieldFocused)() },
                    colors = OutlinedTextFieldDefaults.colors(),
                    contentPadding = TextFieldDefaults.contentPaddingWithoutLabel(
                        start = dimensionResource(R.dimen.dp8),
                        end = dimensionResource(R.dimen.dp8),
                        top = dimensionResource(R.dimen.dp12),
                        bottom = dimensionResource(R.dimen.dp12)
                    ),
                    container = { MigrateEmailFieldContent(enabled, interactionSource)() }
                )
            }
        )
    }
}

/**
 * Builds one annotated string from the agreement sentence, optionally followed by the
 * required-to-continue suffix, and styles the two link phrases found by indexOf. Example: if the
 * terms phrase starts at index 15 and has length 12, endIndex is 27 and taps at offsets 15 through
 * 26 call onTermsClicked.
 */
@Composable
fun LinkableTermsAndPrivacyPolicy(onTermsClicked: () -> Unit, onPrivacyClick: () -> Unit, isRequiredVisible: Boolean){
    val fullText = stringResource(R.string.i_agree_to_the_new_terms_of_use_easybucks)
    val termsOfUse = stringResource(R.string.dynamic_text_link_terms_of_use)
    val requiredToContinue = stringResource(R.string.required_to_continue)
    val startIndex = fullText.indexOf(termsOfUse)
    val endIndex = startIndex + termsOfUse.length
    val privacyPolicy = stringResource(R.string.dynamic_text_link_privacy_policy)
    val secondStartIndex = fullText.indexOf(privacyPolicy)
    val secondEndIndex = secondStartIndex + privacyPolicy.length
    val annotatedText = buildAnnotatedString {
        append(fullText)
        // The suffix is appended after fullText, so link offsets computed from fullText still
        // point at the same characters.
        if (isRequiredVisible) {
            append(requiredToContinue)
        }
        // The base style spans the whole string. Example: a 40-character sentence plus a
        // 20-character suffix is styled from 0 to 60, or from 0 to 40 without the suffix.
        addStyle(
            SpanStyle(
                color = colorResource(id = if (isRequiredVisible) R.color.required_red_easybucks else R.color.migration_modal_checkbox_text_color),
                fontFamily = AppTextStyles.fontFamily,
                fontSize = 12.sp
            ),
            0,
            if (isRequiredVisible) fullText.length + requiredToContinue.length else fullText.length
        )
        // The link styles are added after the base style, so their color overrides it on the
        // overlapping range.
        addStyle(
            SpanStyle(
                color = colorResource(id = R.color.link_blue_easybucks),
                textDecoration = TextDecoration.Underline,
                fontWeight = FontWeight.Bold
            ),
            startIndex,
            endIndex
        )
        addStyle(
            SpanStyle(
                color = colorResource(id = R.color.link_blue_easybucks),
                textDecoration = TextDecoration.Underline,
                fontWeight = FontWeight.Bold
            ),
            secondStartIndex,
            secondEndIndex
        )
    }
    // The terms range is checked first. Taps outside both ranges, including taps on the suffix, do
    // nothing.
    ClickableText(text = annotatedText, onClick = { offset ->
        if (offset in startIndex until endIndex) {
            onTermsClicked()
        } else if (offset in secondStartIndex until secondEndIndex) {
            onPrivacyClick()
        }
    })
}


/**
 * Emits a spacer and a row directly into the caller's layout. Inside MigrateMembersScreen's
 * column, the spacer adds vertical space above the centered image, which takes half the width.
 */
@Composable
fun Logo(){
    Spacer(
        Modifier.size(dimensionResource(R.dimen.dp12))
    )
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center
    ) {
        Image(
            painter = painterResource(R.drawable.app_migration_modal_welcome_logo),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .padding(dimensionResource(R.dimen.dp4))
        )
    }
}

/**
 * Writes the argument to the top-level showEmailField before composing the screen, so
 * MigrateMembersScreen reads the value of this call. onContinueClicked receives the marketing
 * choice and the entered email.
 */
@Composable
fun MigrateMembersModal(
    showEmailField: Boolean = false,
    onTermsClicked: () -> Unit = {},
    onPrivacyClicked: () -> Unit = {},
    onContinueClicked: (Boolean, String?) -> Unit = {_,_ -> },
    onAccountClosureClicked: () -> Unit = {}
) {
    // The package qualifier is needed because the parameter shadows the top-level variable of the
    // same name.
    unnamed.showEmailField = showEmailField
    Wrapper {
        MigrateMembersScreen(
            onTermsClicked,
            onPrivacyClicked,
            onContinueClicked,
            onAccountClosureClicked
        )
    }
}

/**
 * Owns all form state and combines it: the child tabs report changes through callbacks, and the
 * continue handler either forwards the result or turns on the required markers.
 */
@Composable
private fun MigrateMembersScreen(
    onTermsClicked: () -> Unit,
    onPrivacyClicked: () -> Unit,
    onContinueClicked: (Boolean, String?) -> Unit,
    onAccountClosureClicked: () -> Unit
) {
    // Starts false and is set only by a rejected continue; checking the terms box is the only
    // thing that clears it.
    var showRequiredField by remember { mutableStateOf(false) }
    var termsAccepted by remember { mutableStateOf(false) }
    // True when no email field is shown, so continuing then depends only on the terms box.
    // remember keeps the value from the first composition, so later changes to showEmailField do
    // not reset it.
    var emailIsValid by remember { mutableStateOf(!(isPollPayFlavor && showEmailField)) }
    var optionalMarketing by remember { mutableStateOf(false) }
    // Stays null until the user types, so onContinueClicked receives null when no email field is
    // shown.
    var email by remember { mutableStateOf<String?>(null) }

    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(start = dimensionResource(R.dimen.dp16), end = dimensionResource(R.dimen.dp16))
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp10)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Logo()
        BoldDisclaimer()
        // Both branches show the same text; only the color differs.
        if(!isPollPayFlavor){
            Text(
                text = stringResource(R.string.the_previous_experience_is_no_longer_supported),
                modifier = Modifier
                    .padding(end = dimensionResource(R.dimen.dp24))
                    .fillMaxWidth(),
                color = Color.Gray,
                fontSize = dimensionResource(R.dimen.theme_font_size_extra_small).value.sp,
                textAlign = TextAlign.Start,
                style = AppTextStyles.bodyText
            )
        } else {
            Text(
                text = stringResource(R.string.the_previous_experience_is_no_longer_supported),
                modifier = Modifier
                    .padding(end = dimensionResource(R.dimen.dp24))
                    .fillMaxWidth(),
                color = colorResource(id = R.color.pollpay_migration_modal_color_dark),
                fontSize = dimensionResource(R.dimen.theme_font_size_extra_small).value.sp,
                textAlign = TextAlign.Start,
                style = AppTextStyles.bodyText
            )
        }
        if (isPollPayFlavor && showEmailField) {
            // The field turns red only after a rejected continue and only while the email is
            // invalid. Each edit stores the text and checks it again with isEmail.
            EmailTab(shouldRequire = showRequiredField && !emailIsValid) {
                email = it
                emailIsValid = email.isEmail()
            }
        }
        AgreementTab(
            isAgreementRequired = showRequiredField,
            onTermsClicked = onTermsClicked,
            onPrivacyClick = onPrivacyClicked,
            termsAccepted = {
                termsAccepted = it
                if (showRequiredField && it) {
                    // The flag is cleared only when it was set and the box has just become
                    // checked. Unchecking the box later leaves the flag false.
                    showRequiredField = false
                }
            },
            optionalMarketing = {optionalMarketing = it})
        // Example: with terms checked and an invalid email, pressing continue sets
        // showRequiredField. The email field turns red, and the terms box stays normal because it
        // is checked.
        ButtonChoices(onContinueClicked = {
            if (termsAccepted && emailIsValid) {
                // Passes the marketing choice and the last typed email, which may be null.
                onContinueClicked(optionalMarketing, email)
            } else {
                showRequiredField = true
            }
        }, onAccountClosureClicked)

    }
}
