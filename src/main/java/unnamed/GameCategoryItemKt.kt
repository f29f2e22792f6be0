/*
 * Draws a tappable, square-ish game category tile with an icon, a name and a selected state.
 * CategoryItem builds the bordered, transparent Card and handles clicks, turning the local item
 * into a GameCategory through toGameCategory before calling onItemClicked. CategoryCardContent
 * stacks the icon box above the name and, when selected, overlays a pick badge on the icon. The
 * caller owns isSelected and passes it in again after each click. Two previews show both states.
 */
package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.teltelin.modules.networking.data.model.GameCategory
import com.teltelin.modules.networking.data.model.GameCategoryLocal
import com.teltelin.modules.networking.data.model.toGameCategory

/**
 * The tile keeps no selection state of its own; isSelected comes only from the caller, so a click
 * has no visible effect until the caller passes the item back with the flag changed.
 */
@Composable
fun CategoryItem(
    item: GameCategoryLocal,
    isSelected: Boolean,
    onItemClicked: (GameCategory) -> Unit
) {
    // Border colour animates between states when isSelected changes; when selected it matches the
    // container colour Color.Transparent.
    val borderColor = animateColorAsState(
        targetValue = if (isSelected) Color.Transparent else Color.White,
        label = ""
    )

    // Padding comes before clickable in the chain, so the 8dp by 6dp margin lies outside the tap
    // area. aspectRatio(1.2f) ties height to width, so a tile 120dp wide is 100dp tall.
    Card(
        modifier = Modifier
            .padding(horizontal = 8.dp, vertical = 6.dp)
            .aspectRatio(1.2f)
            .clickable { onItemClicked(item.toGameCategory()) },
        colors = CardDefaults.cardColors(containerColor = Color.Transparent),
        border = BorderStroke(
            1.dp,
            borderColor.value
        )
    ) {
        CategoryCardContent(item, isSelected)
    }
}

@Composable
private fun CategoryCardContent(
    item: GameCategoryLocal,
    isSelected: Boolean
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The fixed 90dp square gives the icon and the badge one shared frame, so the badge
        // position does not depend on the icon's own size.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .height(90.dp)
                .width(90.dp)
        ) {
            // The category icon is loaded as an image model, with the action icon shown meanwhile
            AsyncImage(
                model = item.iconDrawable,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                placeholder = painterResource(com.teltelin.swagbucksmobile.R.drawable.ic_action)
            )

            if (isSelected) {
                // The 40dp badge is pinned to the box's bottom-right corner and then shifted 24dp
                // right and 9dp down. Its right edge therefore sits at 90 + 24 = 114dp and its
                // bottom at 99dp, past the box.
                Image(
                    painter = painterResource(com.teltelin.swagbucksmobile.R.drawable.ic_category_pick),
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .align(Alignment.BottomEnd)
                        .offset(x = 24.dp, y = 9.dp)
                )
            }
        }

        // The text is white and the card background is transparent, so the name is only readable
        // over a dark background behind the tile.
        Text(
            text = item.categoryName,
            modifier = Modifier.padding(bottom = 8.dp),
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * A black preview background stands in for that dark backdrop, so the white text shows. In this
 * selected state the border is transparent.
 */
@Preview(
    showBackground = true,
    backgroundColor = 0xFF000000L
)
@Composable
fun CategoryItemPreview() {
    CategoryItem(
        GameCategoryLocal(
            1,
            "Action",
            com.teltelin.swagbucksmobile.R.drawable.ic_action
        ),
        true,
        {}
    )
}

/**
 * This is the same item with isSelected set to false. It shows the white 1dp border and no badge.
 */
@Preview(
    showBackground = true,
    backgroundColor = 0xFF000000L
)
@Composable
fun CategoryItemUnselectedPreview() {
    CategoryItem(
        GameCategoryLocal(
            1,
            "Action",
            com.teltelin.swagbucksmobile.R.drawable.ic_action
        ),
        false,
        {}
    )
}
