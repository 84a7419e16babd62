/*
 * Int ID for the one raw resource, with package 0x7f, type 0x11 and entry 0.
 */
package com.obberix.gbjy;

public final class R$raw {
  public static final int beep=0x7f110000;

  private R$raw() {}
}
