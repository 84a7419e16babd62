/*
 * Int IDs for plurals resources, with package 0x7f, type 0x10 and entries 0 to 3 in name order,
 * used with the platform's quantity-string lookups.
 */
package com.obberix.gbjy;

public final class R$plurals {
  public static final int exo_controls_fastforward_by_amount_description=0x7f100000;
  public static final int exo_controls_rewind_by_amount_description=0x7f100001;
  public static final int mtrl_badge_content_description=0x7f100002;
  public static final int numberOfSearchResults=0x7f100003;

  private R$plurals() {}
}
