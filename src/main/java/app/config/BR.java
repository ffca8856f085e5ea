package app.config;

/**
 * Binding variable ids of the library layouts (adapter_footer_view, paging_net_state). The values
 * are the app's ids for the same names (visibility, status_name, netState), so both tables agree.
 */
public class BR {
  public static final int _all = 0;

  public static final int NetState = 24;

  public static final int StatusName = 36;

  public static final int Visibility = 43;
}
