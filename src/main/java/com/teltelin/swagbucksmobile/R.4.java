package com.teltelin.swagbucksmobile;

public final class R {

    public static final class xml {
        public static int bottombar_tabs = 2132213762;
        public static int filepaths = 2132213763;
        public static int network_security_config = 2132213766;
        public static int service_configuration = 2132213767;

        private xml() {}
    }

    public static final class styleable {
        public static int[] ArcLayout = {2130968660, 2130968661, 2130968662};
        public static int ArcLayout_arc_cropDirection;
        public static int ArcLayout_arc_height = 1;
        public static int ArcLayout_arc_position = 2;
        public static int[] ButtonBarContainerTheme = {2130969559, 2130969560};
        public static int ButtonBarContainerTheme_metaButtonBarButtonStyle;
        public static int ButtonBarContainerTheme_metaButtonBarStyle = 1;
        public static int[] CSProgressBar = {2130969036, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041,
                2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049,
                2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057,
                2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065,
                2130969066, 2130969067, 2130969068, 2130969069, 2130969070};
        public static int CSProgressBar_csBarHeight;
        public static int CSProgressBar_csCheckpointColors = 1;
        public static int CSProgressBar_csCheckpoints = 2;
        public static int CSProgressBar_csCollapseOnCheckpoints = 3;
        public static int CSProgressBar_csFilledColor = 4;
        public static int CSProgressBar_csFilledText = 5;
        public static int CSProgressBar_csFilledTextColor = 6;
        public static int CSProgressBar_csFilledTextSize = 7;
        public static int CSProgressBar_csFormattedFilledText = 8;
        public static int CSProgressBar_csIsCollapsed = 9;
        public static int CSProgressBar_csMarkerBarPadding = 10;
        public static int CSProgressBar_csMarkerDrawable = 11;
        public static int CSProgressBar_csMarkerHeight = 12;
        public static int CSProgressBar_csMarkerTextColor = 13;
        public static int CSProgressBar_csMarkerTextDrawablePadding = 14;
        public static int CSProgressBar_csMarkerTextSize = 15;
        public static int CSProgressBar_csMarkerWidth = 16;
        public static int CSProgressBar_csMarkers = 17;
        public static int CSProgressBar_csOffsetLastMarkersBy = 18;
        public static int CSProgressBar_csProgress = 19;
        public static int CSProgressBar_csSize = 20;
        public static int CSProgressBar_csSubMarkerBarPadding = 21;
        public static int CSProgressBar_csSubMarkerDrawable = 22;
        public static int CSProgressBar_csSubMarkerDrawableDisabled = 23;
        public static int CSProgressBar_csSubMarkerHeight = 24;
        public static int CSProgressBar_csSubMarkerTextColor = 25;
        public static int CSProgressBar_csSubMarkerTextPaddingBottom = 26;
        public static int CSProgressBar_csSubMarkerTextSize = 27;
        public static int CSProgressBar_csSubMarkerWidth = 28;
        public static int CSProgressBar_csSubMarkers = 29;
        public static int CSProgressBar_csUnfilledColor = 30;
        public static int CSProgressBar_csUnfilledEndDrawable = 31;
        public static int CSProgressBar_csUnfilledEndDrawableHeight = 32;
        public static int CSProgressBar_csUnfilledEndDrawableVisible = 33;
        public static int CSProgressBar_csUnfilledEndDrawableWidth = 34;
        public static int[] CircleImageView = {2130968738, 2130968739};
        public static int CircleImageView_border_color;
        public static int CircleImageView_border_width = 1;
        public static int[] CircularProgressBar = {2130968654, 2130968685, 2130968686, 2130969125, 2130969271,
                2130969272, 2130969273, 2130969326, 2130969328, 2130969330, 2130969331, 2130969554, 2130969739,
                2130969740, 2130969916};
        public static int CircularProgressBar_animateProgress;
        public static int CircularProgressBar_backgroundStrokeColor = 1;
        public static int CircularProgressBar_backgroundStrokeWidth = 2;
        public static int CircularProgressBar_drawBackgroundStroke = 3;
        public static int CircularProgressBar_foregroundStrokeCap = 4;
        public static int CircularProgressBar_foregroundStrokeColor = 5;
        public static int CircularProgressBar_foregroundStrokeWidth = 6;
        public static int CircularProgressBar_indeterminate = 7;
        public static int CircularProgressBar_indeterminateMinimumAngle = 8;
        public static int CircularProgressBar_indeterminateRotationAnimationDuration = 9;
        public static int CircularProgressBar_indeterminateSweepAnimationDuration = 10;
        public static int CircularProgressBar_maximum = 11;
        public static int CircularProgressBar_progress = 12;
        public static int CircularProgressBar_progressAnimationDuration = 13;
        public static int CircularProgressBar_startAngle = 14;
        public static int[] CustomFontView = {2130969079};
        public static int CustomFontView_customFont;
        public static int[] ExtendedBottomSheetBehavior = {2130968644, 2130969282, 2130969296, 2130969681, 2130969883};
        public static int ExtendedBottomSheetBehavior_allowDragging;
        public static int ExtendedBottomSheetBehavior_halfOffset = 1;
        public static int ExtendedBottomSheetBehavior_hideable = 2;
        public static int ExtendedBottomSheetBehavior_peekHeight = 3;
        public static int ExtendedBottomSheetBehavior_skipCollapsed = 4;
        public static int[] HeartBeatView = {2130969142, 2130969797};
        public static int HeartBeatView_duration;
        public static int HeartBeatView_scaleFactor = 1;
        public static int[] MagicProgressBar = {2130969625, 2130969626, 2130969627, 2130969628};
        public static int MagicProgressBar_mpb_background_color;
        public static int MagicProgressBar_mpb_fill_color = 1;
        public static int MagicProgressBar_mpb_flat = 2;
        public static int MagicProgressBar_mpb_percent = 3;
        public static int[] MagicProgressCircle = {2130969629, 2130969630, 2130969631, 2130969632, 2130969633,
                2130969634};
        public static int MagicProgressCircle_mpc_default_color;
        public static int MagicProgressCircle_mpc_end_color = 1;
        public static int MagicProgressCircle_mpc_foot_over_head = 2;
        public static int MagicProgressCircle_mpc_percent = 3;
        public static int MagicProgressCircle_mpc_start_color = 4;
        public static int MagicProgressCircle_mpc_stroke_width = 5;
        public static int[] ProgressWheel = {2130968696, 2130968698, 2130968699, 2130968700, 2130968894, 2130969098,
                2130969662, 2130969789, 2130969790, 2130969900, 2130970002, 2130970048, 2130970067};
        public static int ProgressWheel_barColor;
        public static int ProgressWheel_barLengthy = 1;
        public static int ProgressWheel_barWidth = 2;
        public static int ProgressWheel_barlength = 3;
        public static int ProgressWheel_circleColor = 4;
        public static int ProgressWheel_delayMillis = 5;
        public static int ProgressWheel_p_radius = 6;
        public static int ProgressWheel_rimColor = 7;
        public static int ProgressWheel_rimWidth = 8;
        public static int ProgressWheel_spinSpeed = 9;
        public static int ProgressWheel_text = 10;
        public static int ProgressWheel_textColor = 11;
        public static int ProgressWheel_textSize = 12;
        public static int[] PullToRefresh = {2130969744, 2130969745, 2130969746, 2130969747, 2130969748, 2130969749,
                2130969750, 2130969751, 2130969752, 2130969753, 2130969754, 2130969755, 2130969756, 2130969757,
                2130969758, 2130969759, 2130969760, 2130969761, 2130969762};
        public static int PullToRefresh_ptrAdapterViewBackground;
        public static int PullToRefresh_ptrAnimationStyle = 1;
        public static int PullToRefresh_ptrDrawable = 2;
        public static int PullToRefresh_ptrDrawableBottom = 3;
        public static int PullToRefresh_ptrDrawableEnd = 4;
        public static int PullToRefresh_ptrDrawableStart = 5;
        public static int PullToRefresh_ptrDrawableTop = 6;
        public static int PullToRefresh_ptrHeaderBackground = 7;
        public static int PullToRefresh_ptrHeaderSubTextColor = 8;
        public static int PullToRefresh_ptrHeaderTextAppearance = 9;
        public static int PullToRefresh_ptrHeaderTextColor = 10;
        public static int PullToRefresh_ptrListViewExtrasEnabled = 11;
        public static int PullToRefresh_ptrMode = 12;
        public static int PullToRefresh_ptrOverScroll = 13;
        public static int PullToRefresh_ptrRefreshableViewBackground = 14;
        public static int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
        public static int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 16;
        public static int PullToRefresh_ptrShowIndicator = 17;
        public static int PullToRefresh_ptrSubHeaderTextAppearance = 18;
        public static int[] SampleHeaderView = {2130969856, 2130969857, 2130969858};
        public static int SampleHeaderView_shv_collapsedColor;
        public static int SampleHeaderView_shv_expandedColor = 1;
        public static int SampleHeaderView_shv_title = 2;
        public static int[] ScrollingPagerIndicator = {2130969889, 2130969890, 2130969891, 2130969892, 2130969893,
                2130969894, 2130969895, 2130969896, 2130969897, 2130969898};
        public static int ScrollingPagerIndicator_spi_dotColor;
        public static int ScrollingPagerIndicator_spi_dotMinimumSize = 1;
        public static int ScrollingPagerIndicator_spi_dotSelectedColor = 2;
        public static int ScrollingPagerIndicator_spi_dotSelectedSize = 3;
        public static int ScrollingPagerIndicator_spi_dotSize = 4;
        public static int ScrollingPagerIndicator_spi_dotSpacing = 5;
        public static int ScrollingPagerIndicator_spi_looped = 6;
        public static int ScrollingPagerIndicator_spi_orientation = 7;
        public static int ScrollingPagerIndicator_spi_visibleDotCount = 8;
        public static int ScrollingPagerIndicator_spi_visibleDotThreshold = 9;
        public static int[] ShaderImageView = {2130969859, 2130969860, 2130969861, 2130969862, 2130969863, 2130969864,
                2130969865, 2130969866, 2130969867, 2130969868, 2130969869, 2130969870, 2130969871};
        public static int ShaderImageView_siArrowPosition;
        public static int ShaderImageView_siBorderAlpha = 1;
        public static int ShaderImageView_siBorderColor = 2;
        public static int ShaderImageView_siBorderType = 3;
        public static int ShaderImageView_siBorderWidth = 4;
        public static int ShaderImageView_siForeground = 5;
        public static int ShaderImageView_siRadius = 6;
        public static int ShaderImageView_siShape = 7;
        public static int ShaderImageView_siSquare = 8;
        public static int ShaderImageView_siStrokeCap = 9;
        public static int ShaderImageView_siStrokeJoin = 10;
        public static int ShaderImageView_siStrokeMiter = 11;
        public static int ShaderImageView_siTriangleHeight = 12;
        public static int[] SlidingMenu = {2130968730, 2130968731, 2130968732, 2130969211, 2130969212, 2130969578,
                2130969826, 2130969827, 2130969830, 2130969831, 2130970131, 2130970132, 2130970181, 2130970182};
        public static int SlidingMenu_behindOffset;
        public static int SlidingMenu_behindScrollScale = 1;
        public static int SlidingMenu_behindWidth = 2;
        public static int SlidingMenu_fadeDegree = 3;
        public static int SlidingMenu_fadeEnabled = 4;
        public static int SlidingMenu_mode = 5;
        public static int SlidingMenu_selectorDrawable = 6;
        public static int SlidingMenu_selectorEnabled = 7;
        public static int SlidingMenu_shadowDrawable = 8;
        public static int SlidingMenu_shadowWidth = 9;
        public static int SlidingMenu_touchModeAbove = 10;
        public static int SlidingMenu_touchModeBehind = 11;
        public static int SlidingMenu_viewAbove = 12;
        public static int SlidingMenu_viewBehind = 13;
        public static int[] com_swagbuckstvmobile_views = {2130968689, 2130970042, 2130970047, 2130970053};
        public static int com_swagbuckstvmobile_views_backgroundViewColor;
        public static int com_swagbuckstvmobile_views_textBackgroundColor = 1;
        public static int com_swagbuckstvmobile_views_textBorderColor = 2;
        public static int com_swagbuckstvmobile_views_textFontColor = 3;

        private styleable() {}
    }
}
