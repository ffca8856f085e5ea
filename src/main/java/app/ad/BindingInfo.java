/*
 * Marker class annotated for the data binding build; it has no members.
 */
package app.ad;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class BindingInfo {
}
