package androidx.cardview;

public final class R {
    private R() {}

    public static final class attr {
        public static final int cardBackgroundColor;
        public static final int cardCornerRadius;
        public static final int cardElevation;
        public static final int cardMaxElevation;
        public static final int cardPreventCornerOverlap;
        public static final int cardUseCompatPadding;
        public static final int cardViewStyle;
        public static final int contentPadding;
        public static final int contentPaddingBottom;
        public static final int contentPaddingLeft;
        public static final int contentPaddingRight;
        public static final int contentPaddingTop;

        static {
            cardBackgroundColor = 2130968703;
            cardCornerRadius = 2130968704;
            cardElevation = 2130968705;
            cardMaxElevation = 2130968707;
            cardPreventCornerOverlap = 2130968708;
            cardUseCompatPadding = 2130968709;
            cardViewStyle = 2130968710;
            contentPadding = 2130968793;
            contentPaddingBottom = 2130968794;
            contentPaddingLeft = 2130968795;
            contentPaddingRight = 2130968796;
            contentPaddingTop = 2130968797;
        }

        private attr() {}
    }

    public static final class color {
        public static final int cardview_dark_background;
        public static final int cardview_light_background;
        public static final int cardview_shadow_end_color;
        public static final int cardview_shadow_start_color;

        static {
            cardview_dark_background = 2131099689;
            cardview_light_background = 2131099690;
            cardview_shadow_end_color = 2131099691;
            cardview_shadow_start_color = 2131099692;
        }

        private color() {}
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow;
        public static final int cardview_default_elevation = 2131165267;
        public static final int cardview_default_radius = 2131165268;

        static {
            cardview_compat_inset_shadow = 2131165266;
        }

        private dimen() {}
    }

    public static final class style {
        public static final int Base_CardView = 2131886097;
        public static final int CardView = 2131886308;
        public static final int CardView_Dark = 2131886309;
        public static final int CardView_Light = 2131886310;

        private style() {}
    }

    public static final class styleable {
        public static final int[] CardView;
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;

        static {
            int[] iArr = new int[13];
            iArr[0] = 16843071;
            iArr[1] = 16843072;
            iArr[2] = 2130968703;
            iArr[3] = 2130968704;
            iArr[4] = 2130968705;
            iArr[5] = 2130968707;
            iArr[6] = 2130968708;
            iArr[7] = 2130968709;
            iArr[8] = 2130968793;
            iArr[9] = 2130968794;
            iArr[10] = 2130968795;
            iArr[11] = 2130968796;
            iArr[12] = 2130968797;
            CardView = iArr;
        }

        private styleable() {}
    }
}
