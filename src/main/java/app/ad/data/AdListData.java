package app.ad.data;

/**
 * A list of ads loaded for one ad id.
 */
public class AdListData {
}
