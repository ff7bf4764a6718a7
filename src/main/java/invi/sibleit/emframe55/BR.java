package invi.sibleit.emframe55;

/**
 * Ids of the binding variables, in alphabetical order after _all.
 */
public class BR {
  /**
   * Id 0 stands for every property at once in change notifications.
   */
  public static final int _all = 0;

  public static final int mod = 1;

  public static final int viewmodel = 2;

  public static final int vmu = 3;

  public static final int vrum = 4;
}
