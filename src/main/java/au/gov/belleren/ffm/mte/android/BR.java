package au.gov.belleren.ffm.mte.android;

/**
 * The binding variable ids, as the data-binding build would generate them: the ids the bindings'
 * setVariable accept (13 for the bound item, 42 for the owning view model; 0 for any field).
 */
public class BR {
  public static final int _all = 0;
  public static final int item = 13;
  public static final int tips = 13;
  public static final int lifecycle = 42;
  public static final int viewModel = 42;
}
