package org.valnoria.mobile.download;

public final class R {
  private R() {
  }

  public static final class string {
    public static final int download_file_failed=2131951897;

    public static final int downloading_x=2131951898;

    private string() {
    }
  }
}
