/*
 * Declares a query that returns rows as ContentValues, or null.
 */
package app.host.bridge;

import android.content.ContentValues;

import androidx.annotation.Nullable;

import java.util.List;

public interface RowSource {
    @Nullable
    List<ContentValues> queryRows();
}
