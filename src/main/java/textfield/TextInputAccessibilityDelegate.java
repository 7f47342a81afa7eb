/*
 * Fills the accessibility node of a TextInputLayout's edit field from the layout's text, hint,
 * error, placeholder and counter settings, then passes node info and events on to layout.f.b(). d
 * runs the base node setup first. It then chooses the traversal order, the text sent to info.x,
 * the max length and the error, and finally hands the info over. e forwards events the same way.
 */
package textfield;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputAccessibilityDelegate extends v4.b_2 {
    public final TextInputLayout textInputLayout;

    public TextInputAccessibilityDelegate(TextInputLayout textInputLayout) {
        super();
        this.textInputLayout = textInputLayout;
    }

    @Override
    public final void d(View host, w4.e_2 info) {
        AccessibilityNodeInfo node = info.a;
        this.a.onInitializeAccessibilityNodeInfo(host, node);
        TextInputLayout layout = this.textInputLayout;
        boolean hasExtra = false;
        EditText editText = layout.getEditText();
        CharSequence text = editText != null ? editText.getText() : null;
        CharSequence hint = layout.getHint();
        CharSequence error = layout.getError();
        // Holds the placeholder text despite its name; characterCountDescription below holds the
        // counter overflow description.
        CharSequence counterOverflowDescription = layout.getPlaceholderText();
        int counterMaxLength = layout.getCounterMaxLength();
        CharSequence characterCountDescription = layout.getCounterOverflowDescription();
        boolean showingText = !TextUtils.isEmpty(text);
        boolean hasHint = !TextUtils.isEmpty(hint);
        boolean isFocused = layout.f1;
        boolean hasError = !TextUtils.isEmpty(error);
        boolean hasExtraAccessibilityInfo = hasError || !TextUtils.isEmpty(characterCountDescription);
        String str = hasHint ? hint.toString() : "";
        ot1.u_2 component = layout.e;
        View view = component.e;
        // A visible component view labels the node and is read before it. Otherwise traversal
        // follows component.g.
        if (view.getVisibility() == View.VISIBLE) {
            node.setLabelFor(view);
            node.setTraversalAfter(view);
        } else {
            node.setTraversalAfter(component.g);
        }
        // With hint "Amount", no text, layout.f1 false and placeholder "0.00", info.x gets
        // "Amount" and then "Amount, 0.00". When text is present, only the text is used.
        if (showingText) {
            info.x(text);
        } else if (!TextUtils.isEmpty(str)) {
            info.x(str);
            if (!isFocused && counterOverflowDescription != null) {
                info.x(str + ", " + counterOverflowDescription);
            }
        } else if (counterOverflowDescription != null) {
            info.x(counterOverflowDescription);
        }
        if (!TextUtils.isEmpty(str)) {
            // On API 26 and later the hint goes to info.r. Below that it is folded into the same
            // string, so text "12" gives "12, Amount".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                info.r(str);
            } else {
                if (showingText) {
                    str = ((Object) text) + ", " + str;
                }
                info.x(str);
            }
            if (!showingText) {
                hasExtra = true;
            }
            info.w(hasExtra);
        }
        // The limit is reported only when the text length equals it. With limit 10, text of 10
        // characters gives 10, while 9 characters or null text gives -1.
        node.setMaxTextLength((text == null || text.length() != counterMaxLength) ? -1 : counterMaxLength);
        if (hasExtraAccessibilityInfo) {
            // An error message wins. Only when there is none is the counter overflow description
            // reported as the error.
            if (!hasError) {
                error = characterCountDescription;
            }
            node.setError(error);
        }
        AppCompatTextView view2 = layout.m.y;
        if (view2 != null) {
            // setLabelFor keeps a single view, so this replaces any label set earlier from
            // component.e.
            node.setLabelFor(view2);
        }
        // Called last so it sees every value set above.
        layout.f.b().m(info);
    }

    @Override
    public final void e(View host, AccessibilityEvent event) {
        super.e(host, event);
        TextInputLayout layout = this.textInputLayout;
        layout.f.b().n(event);
    }
}
