/*
 * Maps four XML resource names to fixed int IDs, held as compile-time constants in a class that
 * cannot be instantiated.
 */
package com.telmelix.rrkysdq;

public final class R$xml {
  private R$xml() {
  }

  public static final int backup_rules = 2131951616;

  public static final int cache_paths = 2131951618;

  public static final int data_extraction_rules = 2131951619;

  public static final int file_paths = 2131951620;
}
