/*
 * Holds the menu layout's root LinearLayout and its six text views as final public fields for
 * callers and subclasses. The protected constructor stores exactly the views it receives. A
 * subclass therefore decides, by argument position, which inflated view lands in each field.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class MenuBaseBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final AppCompatTextView aiInstructorText;

    @NonNull
    public final AppCompatTextView chatText;

    @NonNull
    public final AppCompatTextView homeText;

    /**
     * This is the LinearLayout passed to the constructor and is separate from the root view kept
     * by ViewDataBinding. A subclass may pass the same view for both.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatTextView keyboardText;

    @NonNull
    public final AppCompatTextView readingText;

    @NonNull
    public final AppCompatTextView translateText;

    protected MenuBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout root
        , AppCompatTextView aiInstructorText
        , AppCompatTextView chatText
        , AppCompatTextView homeText
        , AppCompatTextView keyboardText
        , AppCompatTextView readingText
        , AppCompatTextView translateText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.aiInstructorText = aiInstructorText;
        this.chatText = chatText;
        this.homeText = homeText;
        this.keyboardText = keyboardText;
        this.readingText = readingText;
        this.translateText = translateText;
    }

}
