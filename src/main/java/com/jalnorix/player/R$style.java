package com.jalnorix.player;

/**
 * Style resource ids, kept as fixed values so code and layouts that reference a style by this id
 * stay in step with the packaged resources.
 */
public final class R$style
{
  public static final int Animations = 2131427334;
  public static final int Animations_GrowFromTop = 2131427335;
  public static final int AppTheme = 2131427329;
  public static final int HomePage = 2131427337;
  public static final int NewDialog = 2131427333;
  public static final int Theme_Transparent = 2131427330;
  public static final int Theme_UMDefault = 2131427350;
  public static final int Theme_UMDialog = 2131427349;
  public static final int Transparent = 2131427331;
  public static final int loading_small = 2131427339;
  public static final int main_footbar_image = 2131427340;
  public static final int tweet_largeCustomProgressBar = 2131427338;
  public static final int umeng_socialize_action_bar_item_im = 2131427342;
  public static final int umeng_socialize_action_bar_item_tv = 2131427343;
  public static final int umeng_socialize_action_bar_itemlayout = 2131427341;
  public static final int umeng_socialize_dialog_anim_fade = 2131427347;
  public static final int umeng_socialize_dialog_animations = 2131427346;
  public static final int umeng_socialize_divider = 2131427351;
  public static final int umeng_socialize_edit_padding = 2131427353;
  public static final int umeng_socialize_list_item = 2131427352;
  public static final int umeng_socialize_popup_dialog = 2131427345;
  public static final int umeng_socialize_popup_dialog_anim = 2131427344;
  public static final int umeng_socialize_shareboard_animation = 2131427348;

  /**
   * These three are assigned in the static block, so they are not compile-time constants: they are
   * read at run time and cannot serve as switch case labels.
   */
  public static final int Animations_GrowFromTopLeft;

  public static final int Dialog;

  public static final int Widget_GifView;

  static
  {
    Animations_GrowFromTopLeft = 2131427336;
    Dialog = 2131427332;
    Widget_GifView = 2131427328;
  }
}
