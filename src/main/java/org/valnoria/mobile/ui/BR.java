package org.valnoria.mobile.ui;

/**
 * Integer ids for data binding variables; 0 (_all) stands for every property at once. The values
 * match org.valnoria.sni.BR, so each id names the same variable in both tables.
 */
public class BR {
  public static final int _all = 0;

  public static final int additionalContact = 1;

  public static final int attendanceItem = 2;

  public static final int bookReading = 3;

  public static final int building = 4;

  public static final int clickListener = 5;

  public static final int clickedView = 6;

  public static final int header = 7;

  public static final int instituteElement = 8;

  public static final int isEmpty = 9;

  public static final int isLoadingGoals = 10;

  public static final int isOther = 11;

  public static final int leaderContact = 12;

  public static final int message = 13;

  public static final int navigationItem = 14;

  public static final int primaryContact = 15;

  public static final int readingAssignment = 16;

  public static final int readingBadge = 17;

  public static final int readingItem = 18;

  public static final int registrationTerm = 19;

  public static final int rootViewModel = 20;

  public static final int sessionItem = 21;

  public static final int shouldShowBanner = 22;

  public static final int studentReading = 23;

  public static final int tokenManager = 24;

  public static final int viewModel = 25;
}
