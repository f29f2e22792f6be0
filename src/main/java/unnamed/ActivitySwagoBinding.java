/*
 * Gives the swago screen typed access to its header, banner, join button, board area and overlay
 * views. It also holds bindings for three included layouts: the board, the pager sheet and the
 * activity sheet. The public constructor finds each plain view by id and calls the private helpers
 * for the includes, each of which builds a binding from the include's root view. Everything then
 * goes positionally to the protected constructor, which stores the fields without observing any
 * variables. There are no inflate or bind factories, so a caller must already have the inflated
 * root.
 */
package unnamed;

import android.view.View;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.teltelin.swagbucksmobile.databinding.LayoutSwagoActivitySheetBinding;
import com.teltelin.swagbucksmobile.databinding.LayoutSwagoBoardBinding;
import com.teltelin.swagbucksmobile.databinding.LayoutSwagoPagerSheetBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.teltelin.swagbucksmobile.R;

/** Binding of activity_swago.xml: its views with ids, as the data-binding compiler generates them. */
public class ActivitySwagoBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final ImageView leftChevron;

    @NonNull
    public final ImageView headerLogo;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout swagoBanner;

    @NonNull
    public final ImageView swagoLogo;

    @NonNull
    public final TextView bannerTitle;

    @NonNull
    public final TextView swagoAmountTitle;

    @NonNull
    public final TextView swagoDesc;

    @NonNull
    public final TextView preRegisterLabel;

    @NonNull
    public final TextView registeredLabel;

    @NonNull
    public final LinearLayout joinButton;

    @NonNull
    public final TextView joinButtonText;

    @NonNull
    public final LinearLayout boardContainer;

    @NonNull
    public final ImageView boardIcon;

    @NonNull
    public final TextView boardTitle;

    @NonNull
    public final TextView swagoCopyTv;

    @NonNull
    public final TextView readMoreTv;

    @NonNull
    public final LinearLayout llPlayBtn;

    /**
     * This is the board include's binding, not a view, so the board's own views are reached
     * through it.
     */
    @NonNull
    public final LayoutSwagoBoardBinding swagoBoard;

    @NonNull
    public final View hover;

    @NonNull
    public final View popupOverlay;

    /**
     * Binding of the pager sheet include. Its two pagers are found beneath the sheet's root; see
     * bindPagerSheet.
     */
    @NonNull
    public final LayoutSwagoPagerSheetBinding pagerSheet;

    @NonNull
    public final LayoutSwagoActivitySheetBinding activitySheet;

    /**
     * Parameters match the public constructor's lookups one for one. Nine of them are TextViews,
     * so swapping two compiles but wires each field to the wrong view.
     */
    protected ActivitySwagoBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout headerLayout, ImageView leftChevron, ImageView headerLogo, ProgressBar progressBar, LinearLayout swagoBanner, ImageView swagoLogo, TextView bannerTitle, TextView swagoAmountTitle, TextView swagoDesc, TextView preRegisterLabel, TextView registeredLabel, LinearLayout joinButton, TextView joinButtonText, LinearLayout boardContainer, ImageView boardIcon, TextView boardTitle, TextView swagoCopyTv, TextView readMoreTv, LinearLayout llPlayBtn, LayoutSwagoBoardBinding swagoBoard, View hover, View popupOverlay, LayoutSwagoPagerSheetBinding pagerSheet, LayoutSwagoActivitySheetBinding activitySheet) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.leftChevron = leftChevron;
        this.headerLogo = headerLogo;
        this.progressBar = progressBar;
        this.swagoBanner = swagoBanner;
        this.swagoLogo = swagoLogo;
        this.bannerTitle = bannerTitle;
        this.swagoAmountTitle = swagoAmountTitle;
        this.swagoDesc = swagoDesc;
        this.preRegisterLabel = preRegisterLabel;
        this.registeredLabel = registeredLabel;
        this.joinButton = joinButton;
        this.joinButtonText = joinButtonText;
        this.boardContainer = boardContainer;
        this.boardIcon = boardIcon;
        this.boardTitle = boardTitle;
        this.swagoCopyTv = swagoCopyTv;
        this.readMoreTv = readMoreTv;
        this.llPlayBtn = llPlayBtn;
        this.swagoBoard = swagoBoard;
        this.hover = hover;
        this.popupOverlay = popupOverlay;
        this.pagerSheet = pagerSheet;
        this.activitySheet = activitySheet;
    }

    public ActivitySwagoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Arguments are evaluated left to right. Every lookup and all three included bindings are
        // built before the protected constructor stores anything, so an exception in any helper
        // aborts the whole binding.
        this(bindingComponent, root, 0,
                root.findViewById(R.id.header_layout),
                root.findViewById(R.id.left_chevron),
                root.findViewById(R.id.header_logo),
                root.findViewById(R.id.progress_bar),
                root.findViewById(R.id.swago_banner),
                root.findViewById(R.id.swago_logo),
                root.findViewById(R.id.banner_title),
                root.findViewById(R.id.swago_amount_title),
                root.findViewById(R.id.swago_desc),
                root.findViewById(R.id.pre_register_label),
                root.findViewById(R.id.registered_label),
                root.findViewById(R.id.join_button),
                root.findViewById(R.id.join_button_text),
                root.findViewById(R.id.board_container),
                root.findViewById(R.id.board_icon),
                root.findViewById(R.id.board_title),
                root.findViewById(R.id.swago_copy_tv),
                root.findViewById(R.id.read_more_tv),
                root.findViewById(R.id.llPlayBtn),
                bindBoard(bindingComponent, root.findViewById(R.id.swago_board)),
                root.findViewById(R.id.hover),
                root.findViewById(R.id.popup_overlay),
                bindPagerSheet(bindingComponent, root.findViewById(R.id.pager_sheet)),
                bindActivitySheet(bindingComponent, root.findViewById(R.id.activity_sheet)));
    }

    // The included layouts' bindings (their classes in com.teltelin.swagbucksmobile.databinding
    // have no bind method of their own): the board through the constructor the mapper uses, the
    // two sheets, which the mapper does not create, each filled from its own views by id. An
    // include's id replaces its root's id, so each sheet's root is the view found by that id.
    private static LayoutSwagoBoardBinding bindBoard(DataBindingComponent bindingComponent, View board) {
        // The view found under swago_board is passed unchanged as the board binding's root.
        return new LayoutSwagoBoardBinding(bindingComponent, board);
    }

    /**
     * The sheet's root is cast to LinearLayout, so the pager_sheet include must have a
     * LinearLayout root. The two pagers are then found below it by id. If the pager_sheet id is
     * missing, sheet is null: the cast of null passes, but the first sheet.findViewById throws.
     */
    private static LayoutSwagoPagerSheetBinding bindPagerSheet(DataBindingComponent bindingComponent, View sheet) {
        // The empty braces create an anonymous subclass. In Java this is the form needed to
        // instantiate an abstract class, or to reach a protected constructor from another package.
        return new LayoutSwagoPagerSheetBinding(bindingComponent, sheet, 0,
                (LinearLayout) sheet,
                sheet.findViewById(R.id.patterns_pager),
                sheet.findViewById(R.id.activities_pager)) {
        };
    }

    private static LayoutSwagoActivitySheetBinding bindActivitySheet(DataBindingComponent bindingComponent, View sheet) {
        // Unlike the pager sheet, only the root is passed here, cast to LinearLayout. None of the
        // activity sheet's inner views are looked up.
        return new LayoutSwagoActivitySheetBinding(bindingComponent, sheet, 0,
                (LinearLayout) sheet) {
        };
    }
}
