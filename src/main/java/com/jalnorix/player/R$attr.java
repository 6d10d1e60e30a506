package com.jalnorix.player;

/**
 * Attribute IDs use type byte 0x01. Fields are sorted by name, but entry indexes follow a
 * different order: vpiCirclePageIndicatorStyle is entry 0 and activeRadius is 0x39, the last. That
 * makes 58 entries with no gaps, matching the 58 fields here. Code must refer to attributes by
 * these names and never rely on field order.
 */
public final class R$attr {
    public static final int activeColor = 0x7f010031;
    public static final int activeRadius = 0x7f010039;
    public static final int activeType = 0x7f010037;
    public static final int behindOffset = 0x7f010020;
    public static final int behindScrollScale = 0x7f010022;
    public static final int behindWidth = 0x7f010021;
    public static final int border_color = 0x7f01002c;
    public static final int border_width = 0x7f01002b;
    public static final int centered = 0x7f010034;
    public static final int circleSeparation = 0x7f010038;
    public static final int clipPadding = 0x7f01000f;
    public static final int fadeDegree = 0x7f010028;
    public static final int fadeDelay = 0x7f01001b;
    public static final int fadeEnabled = 0x7f010027;
    public static final int fadeLength = 0x7f01001c;
    public static final int fadeOut = 0x7f010035;
    public static final int fades = 0x7f01001a;
    public static final int fillColor = 0x7f010009;
    public static final int footerColor = 0x7f010010;
    public static final int footerIndicatorHeight = 0x7f010013;
    public static final int footerIndicatorStyle = 0x7f010012;
    public static final int footerIndicatorUnderlinePadding = 0x7f010014;
    public static final int footerLineHeight = 0x7f010011;
    public static final int footerPadding = 0x7f010015;
    public static final int gapWidth = 0x7f01000e;
    public static final int gif = 0x7f01002d;
    public static final int gifViewStyle = 0x7f01002f;
    public static final int inactiveColor = 0x7f010032;
    public static final int inactiveType = 0x7f010036;
    public static final int linePosition = 0x7f010016;
    public static final int lineWidth = 0x7f01000d;
    public static final int mode = 0x7f01001d;
    public static final int pageColor = 0x7f01000a;
    public static final int paused = 0x7f01002e;
    public static final int radius = 0x7f010033;
    public static final int selectedBold = 0x7f010017;
    public static final int selectedColor = 0x7f010006;
    public static final int selectorDrawable = 0x7f01002a;
    public static final int selectorEnabled = 0x7f010029;
    public static final int shadowDrawable = 0x7f010025;
    public static final int shadowWidth = 0x7f010026;
    public static final int sidebuffer = 0x7f010030;
    public static final int snap = 0x7f01000b;
    public static final int strokeColor = 0x7f01000c;
    public static final int strokeWidth = 0x7f010007;
    public static final int titlePadding = 0x7f010018;
    public static final int topPadding = 0x7f010019;
    public static final int touchModeAbove = 0x7f010023;
    public static final int touchModeBehind = 0x7f010024;
    public static final int unselectedColor = 0x7f010008;
    public static final int viewAbove = 0x7f01001e;
    public static final int viewBehind = 0x7f01001f;
    /**
     * The six vpi*Style attributes fill entries 0 through 5 as circle, icon, line, title, tab,
     * underline. Title (3) comes ahead of tab (4), although the fields below list tab first.
     */
    public static final int vpiCirclePageIndicatorStyle = 0x7f010000;
    public static final int vpiIconPageIndicatorStyle = 0x7f010001;
    public static final int vpiLinePageIndicatorStyle = 0x7f010002;
    public static final int vpiTabPageIndicatorStyle = 0x7f010004;
    public static final int vpiTitlePageIndicatorStyle = 0x7f010003;
    public static final int vpiUnderlinePageIndicatorStyle = 0x7f010005;
}
