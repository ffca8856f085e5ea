// Stand-in for the androidx data-binding runtime, written from what the project's binding classes call.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

/** Static adapters the binding classes call for TextView attributes. */
public class TextViewBindingAdapter {
    /** Sets the text unless it is unchanged, so a rebind keeps the cursor and avoids text watchers firing. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        boolean bothEmpty = TextUtils.isEmpty(text) && TextUtils.isEmpty(old);
        // Spanned text is compared with equals so that a change of spans alone is still applied.
        boolean same = text instanceof Spanned ? text.equals(old) : TextUtils.equals(text, old);
        if (!bothEmpty && !same) {
            view.setText(text);
        }
    }

    public static void setDrawableTop(TextView view, Drawable drawable) {
        Drawable[] drawables = view.getCompoundDrawables();
        view.setCompoundDrawables(drawables[0], withIntrinsicBounds(drawable), drawables[2], drawables[3]);
    }

    public static void setDrawableEnd(TextView view, Drawable drawable) {
        Drawable[] drawables = view.getCompoundDrawablesRelative();
        view.setCompoundDrawablesRelative(drawables[0], drawables[1], withIntrinsicBounds(drawable), drawables[3]);
    }

    private static Drawable withIntrinsicBounds(Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return drawable;
    }
}
