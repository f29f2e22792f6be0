package com.microblink.camera.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.constraintlayout.widget.Guideline;

import com.microblink.internal.Validate;

public class DynamicViewPort extends ConstraintLayout {

    private Drawable topBackgroundColor;
    private Drawable startBackgroundColor;
    private Drawable endBackgroundColor;
    private Drawable bottomBackgroundColor;

    private Guideline startGuideline;
    private Guideline endGuideline;
    private Guideline topGuideline;
    private Guideline bottomGuideline;

    private View viewPortTop;
    private View viewPortLeft;
    private View viewPortBottom;
    private View viewPortRight;

    public DynamicViewPort(@NonNull Context context) {
        super(context);
        init(context, null);
        onFinishInflate();
    }

    public DynamicViewPort(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DynamicViewPort(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DynamicViewPort(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        // ConstraintLayout 1.1 (the version in the build) takes no default style resource
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Reads the four edge drawables; with no attributes they stay null, and the edges get null
     * backgrounds in onFinishInflate.
     */
    private void init(Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DynamicViewPort, 0, 0);
            try {
                topBackgroundColor = a.getDrawable(R.styleable.DynamicViewPort_viewportBoundsColorTopSelector);
                startBackgroundColor = a.getDrawable(R.styleable.DynamicViewPort_viewportBoundsColorStartSelector);
                endBackgroundColor = a.getDrawable(R.styleable.DynamicViewPort_viewportBoundsColorEndSelector);
                bottomBackgroundColor = a.getDrawable(R.styleable.DynamicViewPort_viewportBoundsColorBottomSelector);
            } finally {
                a.recycle();
            }
        }
        // Inflates the layout straight into this view, so the guidelines and edge views become
        // children of this view.
        LayoutInflater.from(context).inflate(R.layout.dynamic_view_port, this, true);
    }

    private void setHeightViewPort(float heightTopGuideline, float heightBottomGuideline) {
        topGuideline.setGuidelinePercent(heightTopGuideline);
        bottomGuideline.setGuidelinePercent(heightBottomGuideline);
    }

    private void setWidthViewPort(float widthLeftGuideline, float widthRightGuideline) {
        startGuideline.setGuidelinePercent(widthLeftGuideline);
        endGuideline.setGuidelinePercent(widthRightGuideline);
    }

    /**
     * Guidelines and edge views stay null until this runs. setActivated,
     * setBackgroundColorViewPort and setViewPort all dereference them.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        startGuideline = findViewById(R.id.start_guideline);
        endGuideline = findViewById(R.id.end_guideline);
        topGuideline = findViewById(R.id.top_guideline);
        bottomGuideline = findViewById(R.id.bottom_guideline);

        viewPortTop = findViewById(R.id.view_port_top);
        viewPortBottom = findViewById(R.id.view_port_bottom);
        viewPortLeft = findViewById(R.id.view_port_left);
        viewPortRight = findViewById(R.id.view_port_right);

        // Drawables come from init, which ran in the constructor, so they are set before this
        // point.
        viewPortTop.setBackground(topBackgroundColor);
        viewPortLeft.setBackground(startBackgroundColor);
        viewPortRight.setBackground(endBackgroundColor);
        viewPortBottom.setBackground(bottomBackgroundColor);
    }

    @Override
    public void setActivated(boolean activated) {
        super.setActivated(activated);

        // Each edge holds its own background, so the activated state must be pushed to each one
        // for state-based drawables to change.
        viewPortTop.setActivated(activated);
        viewPortLeft.setActivated(activated);
        viewPortBottom.setActivated(activated);
        viewPortRight.setActivated(activated);
    }

    /**
     * Sets the view port color
     * @param colorResId - int resource ID of the view port color
     */
    public void setBackgroundColorViewPort(int colorResId) {
        int colorInt = ContextCompat.getColor(getContext(), colorResId);
        // This replaces the drawables from attributes with plain colors, so setActivated no longer
        // changes how the edges look.
        viewPortTop.setBackgroundColor(colorInt);
        viewPortLeft.setBackgroundColor(colorInt);
        viewPortBottom.setBackgroundColor(colorInt);
        viewPortRight.setBackgroundColor(colorInt);
    }

    /**
     * @param xVal - x parameter of the view port. The value needs to be from 0 to 1.
     * @param yVal - y parameter of the view port. The value needs to be from 0 to 1.
     * @param wVal - width parameter of the view port. The value needs to be from 0 to 1.
     * @param hVal - height parameter of the view port. The value needs to be from 0 to 1.
     * @throws IllegalArgumentException Exception is thrown when the method is called with wrong parameter values.
     *                                  It is thrown before any initialization is made.
     */
    public void setViewPort(float xVal, float yVal, float wVal, float hVal) throws IllegalArgumentException {
        // Every check runs before any guideline moves, so a rejected call leaves the previous
        // viewport unchanged.
        Validate.validateParamValues(xVal, "X value");
        Validate.validateParamValues(yVal, "Y value");
        Validate.validateParamValues(wVal, "Width");
        Validate.validateParamValues(hVal, "Height");
        Validate.validateParamPairs(xVal, wVal, "width");
        Validate.validateParamPairs(yVal, hVal, "height");

        // wVal and hVal are used directly as guideline percents for the end and bottom edges. For
        // example, xVal 0.1 with wVal 0.9 places the edges at 10% and 90% of the width.
        setHeightViewPort(yVal, hVal);
        setWidthViewPort(xVal, wVal);
        invalidate();
    }
}
