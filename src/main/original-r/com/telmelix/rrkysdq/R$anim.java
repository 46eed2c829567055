/*
 * Declares eight animation resource IDs as int constants that callers use by name; each in and out
 * pair takes adjacent values, for example 2130772009 and 2130772010.
 */
package com.telmelix.rrkysdq;

public final class R$anim {
  private R$anim() {
  }

  public static final int dialog_translte_in = 2130772009;

  public static final int dialog_translte_out = 2130772010;

  public static final int view_anim_bottom_transfer_in = 2130772052;

  public static final int view_anim_bottom_transfer_out = 2130772053;

  public static final int view_anim_scale_zoom_in = 2130772054;

  public static final int view_anim_scale_zoom_out = 2130772055;

  public static final int view_anim_top_transfer_in = 2130772056;

  public static final int view_anim_top_transfer_out = 2130772057;
}
