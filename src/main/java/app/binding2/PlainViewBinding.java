/*
 * Bare ViewDataBinding base that adds no views or variables and only passes its constructor
 * arguments through.
 */
package app.binding2;

import android.view.View;

public abstract class PlainViewBinding extends androidx.databinding.ViewDataBinding {

    protected PlainViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
